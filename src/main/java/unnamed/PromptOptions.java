package unnamed;

/**
 * Kind 0 is a prompt builder: x the text, f0 the cancel label, X whether the prompt stays. a()
 * returns the built prompt, a kind 1 copy of those values.
 */
public final class PromptOptions {
    public final int kind;
    public String x;
    public String f0;
    public boolean X;

    public PromptOptions() {
        kind = 0;
    }

    private PromptOptions(PromptOptions builder) {
        kind = 1;
        x = builder.x;
        f0 = builder.f0;
        X = builder.X;
    }

    public PromptOptions a() {
        return new PromptOptions(this);
    }
}
