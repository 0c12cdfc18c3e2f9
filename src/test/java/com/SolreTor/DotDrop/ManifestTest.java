/*
 * Under Robolectric, reads the packaged manifest through PackageManager and checks that the app
 * both declares and requests its C2D_MESSAGE permission with signature protection, and that its
 * meta-data carries the Play services version and games app id taken from its own resources.
 */
package com.SolreTor.DotDrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void appDeclaresAndRequestsItsPermissionAndHandsOnItsIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();

        PermissionInfo declared = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.SolreTor.DotDrop", declared.packageName);
        // Signature protection lets only apps signed with the same certificate be granted the
        // permission.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));

        // Without GET_META_DATA the metaData bundle is not filled in, and the reads below would
        // fail.
        Bundle meta = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                meta.getInt("com.google.android.gms.version"));
        assertEquals(context.getString(R.string.app_id), meta.getString("com.google.android.gms.games.APP_ID"));

        // A name the manifest never declares must throw, so the lookups above cannot pass by
        // answering for any name.
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> pm.getPermissionInfo("com.SolreTor.DotDrop.permission.UNDECLARED", 0));
    }
}
