# Derives aapt's id pins from R.java, the one place where the ids are written:
# OUT/public.xml keeps each resource at the id that R.java gives it, and OUT/ids.xml
# declares every R.id, without which aapt (seen with Debian's) leaves some pins unkept.
# Usage: awk -v out=OUT -f public-ids.awk R.java
BEGIN {
    pub = out "/public.xml"; ids = out "/ids.xml"
    head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
    print head > pub; print head > ids
}
/static final class/ { type = $5 }
type != "styleable" && match($0, /int [A-Za-z0-9_]+=0x[0-9a-f]+;/) {
    split(substr($0, RSTART + 4, RLENGTH - 5), entry, "=")
    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, entry[1], entry[2] > pub
    if (type == "id") printf "    <item type=\"id\" name=\"%s\" />\n", entry[1] > ids
}
END { print "</resources>" > pub; print "</resources>" > ids }
