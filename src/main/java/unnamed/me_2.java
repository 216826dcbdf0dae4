package unnamed;

public final class me_2 {
}
