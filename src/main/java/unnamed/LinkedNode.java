/*
 * A doubly linked list node; both public links start as null.
 */
package unnamed;

public class LinkedNode {
    public LinkedNode previous;
    public LinkedNode next;
}
