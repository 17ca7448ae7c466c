/*
 * Reflects over the app's R class and three library R classes to check that each resource id
 * resolves, through the runtime Resources, to an entry in this app's package. That entry's type
 * and name must match the nested class and field. Mismatches are collected so that a single
 * failure lists them all.
 */
package com.bridavel.reflection;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdOfEachRNamesAResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (Class<?> r : new Class<?>[] {R.class, com.example.an_billing.R.class,
                com.example.androidnative.R.class, com.google.android.gms.plus.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Each field is read as a static int, so a field of another type would throw
                    // and fail the test.
                    int id = field.getInt(null);
                    // For example, a field string.title must resolve to
                    // com.bridavel.reflection:string/title, even when it comes from a library R
                    // class.
                    String expected = "com.bridavel.reflection:" + type.getSimpleName() + "/" + field.getName();
                    String found;
                    try {
                        // Dots in entry names become underscores to match the field names, since
                        // Java identifiers cannot hold dots.
                        found = resources.getResourcePackageName(id) + ":" + resources.getResourceTypeName(id)
                                + "/" + resources.getResourceEntryName(id).replace('.', '_');
                    } catch (Resources.NotFoundException e) {
                        // An id with no resource is recorded as naming nothing instead of stopping
                        // the scan.
                        found = "nothing";
                    }
                    if (!expected.equals(found)) {
                        wrong.add(r.getName() + "." + type.getSimpleName() + "." + field.getName() + " names " + found);
                    }
                }
            }
        }
        // Comparing against an empty list puts every mismatch into the failure message.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
