package com.SolreTor.DotDrop;

/** Automatically generated file. DO NOT MODIFY */public final class Manifest { 
    /**
     * Manifest-declared permission names, as strings for runtime permission checks.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.example.gcm.permission.C2D_MESSAGE";
}
 
}
