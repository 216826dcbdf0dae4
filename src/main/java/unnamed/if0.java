package unnamed;

public final class if0 {
}
