package unnamed;

public final class yx0 {
}
