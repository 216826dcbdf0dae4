/*
 * Declares no members, so only its implicit constructor exists.
 */
package unnamed;

public final class ViewCompatApi34 {
}
