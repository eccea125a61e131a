/*
 * Presents a fixed array of p values as a read-only, random-access List, with an int array stored
 * beside it. Size and get read straight from the array. The contains, indexOf and lastIndexOf
 * overrides accept any Object but pass only p instances to the inherited search. For anything
 * else, including null, they answer false or -1.
 */
package okio;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class n0_2 extends AbstractList<p> implements RandomAccess {
    public static final m0_2 Companion = new m0_2();
    /**
     * Returned by b without copying, so writes through that array change what get returns.
     */
    private final p[] byteStrings;
    private final int[] trie;

    public n0_2(p[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    public final p[] b() {
        return this.byteStrings;
    }

    public final int[] c() {
        return this.trie;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof p) {
            return super.contains((p) obj);
        }
        return false;
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.byteStrings.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof p) {
            return super.indexOf((p) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof p) {
            return super.lastIndexOf((p) obj);
        }
        return -1;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final p get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.byteStrings[index];
    }
}
