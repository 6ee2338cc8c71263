/*
 * Checks by reflection that every constant in R's nested classes has 0x7f as its top byte, one
 * type byte per nested class that no other class shares, and distinct low 16-bit entries, with
 * eight type bytes in all.
 */
package com.lorbelix.geography103615;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowPackageTypeEntryRule() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> kindTypes = new HashSet<>();
      Set<Integer> entries = new HashSet<>();
      for (Field f : kind.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = kind.getSimpleName() + "." + f.getName();
        assertEquals(name + " package", 0x7f, id >>> 24);
        // The type byte is bits 16 to 23, so 0x7f030002 yields 0x03.
        kindTypes.add((id >> 16) & 0xff);
        assertTrue(name + " entry repeated", entries.add(id & 0xffff));
      }
      assertEquals(kind.getSimpleName() + " type bytes", 1, kindTypes.size());
      // kindTypes holds exactly one byte here, so addAll returns false only when an earlier class
      // already used it.
      assertTrue(kind.getSimpleName() + " type shared", types.addAll(kindTypes));
    }
    assertEquals(8, types.size());
  }
}
