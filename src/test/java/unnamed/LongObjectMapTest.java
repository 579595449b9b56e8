package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongObjectMapTest {

    /** A missing key gives -(insertion point + 1), with one key held as with several. */
    @Test
    public void missingKeyGivesItsInsertionPoint() {
        LongObjectMap one = new LongObjectMap(1, new long[] {20}, new Object[] {"b"});
        assertEquals(-1, one.indexOf(10));
        assertEquals(-2, one.indexOf(30));
        LongObjectMap three = new LongObjectMap(3, new long[] {10, 20, 30}, new Object[] {"a", "b", "c"});
        assertEquals(-1, three.indexOf(5));
        assertEquals(-3, three.indexOf(25));
    }
}
