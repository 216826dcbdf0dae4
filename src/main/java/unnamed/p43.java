package unnamed;

public final class p43 {
}
