/*
 * Walks every nested class of R by reflection and checks that each id resolves, in the packaged
 * resources, to the type and entry name of its own field.
 */
package com.SolreTor.DotDrop;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdOfRNamesItsOwnPackagedResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Styleable int fields are array positions, not ids, so they are skipped uncounted
                // after checking that each array holds only attr ids.
                if (type == R.styleable.class) {
                    if (field.getType() == int[].class) {
                        for (int attr : (int[]) field.get(null)) {
                            assertEquals(field.getName(), "attr", res.getResourceTypeName(attr));
                        }
                    }
                    continue;
                }
                int id = field.getInt(null);
                // The field name is the failure message, so a mismatch names the field at fault.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), field.getName(), res.getResourceEntryName(id));
                checked++;
            }
        }
        // Any added or removed resource changes this total.
        assertEquals(193, checked);
    }
}
