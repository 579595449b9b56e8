/*
 * Cursor that walks an emoji trie, keeping the current and previous nodes, a state byte, an offset
 * and the last code point seen.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextCursor {

    public EmojiTrieNode current;
    public EmojiTrieNode previous;
    public final EmojiTrieNode root;

    public byte state;
    public int lastCodePoint;
    public int offset;

    public TextCursor(EmojiTrieNode trieNode) {
        this.state = 1;
        this.root = trieNode;
        this.current = trieNode;
    }

    /**
     * Returns to the root with state 1 and offset 0; previous and lastCodePoint keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.offset = 0;
    }

    public final boolean hasEmojiPresentation() {
        EmojiTrieNode trieNode = this.current;
        MapIterator2 it = trieNode.metadata.table();
        // The value read at 6 is a field offset in the current node's metadata table. A value of 0
        // means the field is absent; otherwise the byte at that offset decides the result.
        int offset = it.getShortAt(6);

        if (offset != 0 && ((ByteBuffer) it.map).get(offset + it.index) != 0) {
            return true;
        }

        // 0xFE0F is the emoji presentation variation selector
        return this.lastCodePoint == 0xFE0F;
    }
}
