package unnamed;

public final class n43 {
}
