package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class OpenFileTest {

    /** An open-file effect without a mime type compares and hashes like one with a type. */
    @Test
    public void effectWithoutMimeTypeComparesAndHashes() {
        OpenFile untyped = new OpenFile("content://files/report.bin", null);
        assertEquals(new OpenFile("content://files/report.bin", null), untyped);
        assertEquals(new OpenFile("content://files/report.bin", null).hashCode(), untyped.hashCode());
        assertNotEquals(untyped, new OpenFile("content://files/report.bin", "*/*"));
    }
}
