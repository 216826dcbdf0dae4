package unnamed;

import java.util.List;

public final class lj7 {
    public static mm5 a(px4 lower, px4 upper) {
        return new z14(lower, upper, 1);
    }

    public static px4 c(zh5 attributes, ei5 constructor, List arguments, boolean nullable) {
        return new px4(attributes, constructor, arguments, nullable);
    }
}
