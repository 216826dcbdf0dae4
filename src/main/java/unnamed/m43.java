package unnamed;

public final class m43 {
}
