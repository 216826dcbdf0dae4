package unnamed;

/** Resolver components: storage a, class resolver holder k, module o, reflection types p. */
public final class kk2 {
    public final b13 a = new b13();
    public final np3 k = new np3();
    public final ut4 o;
    public final wd4 p;

    kk2(ut4 module) {
        o = module;
        p = new wd4(module, a);
    }
}
