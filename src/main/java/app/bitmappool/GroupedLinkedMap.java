/*
 * Holds values grouped by key, with a HashMap from each key to its node and the nodes in a
 * circular doubly linked ring around a sentinel head. get moves a key to the front and pops its
 * newest value. put pushes a value and adds an unseen key at the tail. removeLast pops from the
 * tail end. Each change updates the map and the ring together.
 */
package app.bitmappool;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups values by key and keeps the keys in a circular list ordered by access,
 * most recently used right after the head.
 */
public final class GroupedLinkedMap<K extends Key, V> {
    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public ArrayList values;

        public LinkedEntry() {
            this(null);
        }

        /**
         * A new node points to itself, so it is a one-node ring and unlinking it before insertion
         * changes nothing; the head, built with a null key, marks both ends.
         */
        public LinkedEntry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }
    }

    public final LinkedEntry<K, V> head;
    public final HashMap keyToEntry;

    public GroupedLinkedMap() {
        this.head = new LinkedEntry<>();
        this.keyToEntry = new HashMap();
    }

    public final V get(K key) {
        LinkedEntry<K, V> entry;
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry<K, V> existing = (LinkedEntry<K, V>)keyToEntry.get(key);
        // An unknown key still gets a node, which is registered and moved to the front with no
        // values, so the call returns null.
        if(existing == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        }
        else {
            // For a known key the stored node is reused and offer() is called on the argument key.
            key.offer();
            entry = existing;
        }
        // Unlink the entry and move it to the front, right after the head.
        LinkedEntry<K, V> previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        LinkedEntry<K, V> head = this.head;
        entry.prev = head;
        entry.next = head.next;
        entry.prev.next = entry;
        entry.next.prev = entry;
        ArrayList values = entry.values;
        Object value = null;
        // Values form a stack: after put(a) and put(b), get returns b, then a, then null.
        int size = values == null ? 0 : values.size();
        if(size > 0) {
            value = values.remove(size - 1);
        }
        return (V)value;
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry;
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry<K, V> existing = (LinkedEntry<K, V>)keyToEntry.get(key);
        if(existing == null) {
            entry = new LinkedEntry<>(key);
            // New keys are appended at the tail, right before the head.
            LinkedEntry<K, V> previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            LinkedEntry<K, V> head = this.head;
            // Splices the node between the old tail and the head, so a key first seen through put
            // stays at the least recently used end until get moves it.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        }
        else {
            // A known key keeps its place in the ring; only its value list grows.
            key.offer();
            entry = existing;
        }
        if(entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Takes a value from the least recently used key, dropping keys that have no values left.
     */
    public final V removeLast() {
        LinkedEntry<K, V> head = this.head;
        // Starts at the tail and walks toward the head, so the first value found belongs to the
        // least recently fetched key.
        for(LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            ArrayList values = last.values;
            int size = values == null ? 0 : values.size();
            Object value = size > 0 ? values.remove(size - 1) : null;
            if(value != null) {
                return (V)value;
            }
            // A node with nothing to pop is unlinked and dropped from the map; its prev pointer is
            // not cleared, so the loop step still reaches the next older node.
            LinkedEntry<K, V> previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            HashMap keyToEntry = this.keyToEntry;
            K key = last.key;
            keyToEntry.remove(key);
            key.offer();
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> current = this.head.next;
        int hasEntries = 0;
        while(!current.equals(this.head)) {
            builder.append('{');
            builder.append(current.key);
            builder.append(':');
            ArrayList values = current.values;
            builder.append((values == null ? 0 : values.size()));
            builder.append("}, ");
            current = current.next;
            hasEntries = 1;
        }
        // Removes the trailing ", ": one key printing as k with two values gives GroupedLinkedMap(
        // {k:2} ).
        if(hasEntries != 0) {
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }
}
