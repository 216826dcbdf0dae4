/*
 * Contract for lending reusable byte arrays and taking them back.
 */
package unnamed;

/** Lends byte arrays for reading and takes them back. */
public interface ByteArrayPool {

    /** An array of at least size bytes. */
    byte[] get(int size);

    void put(byte[] array);
}
