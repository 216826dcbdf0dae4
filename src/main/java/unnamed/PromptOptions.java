package unnamed;

/**
 * Kind 0 is a prompt builder: x the text, f0 the cancel label, X whether the prompt stays. a()
 * returns the built prompt, a kind 1 copy of those values.
 */
public final class PromptOptions {
    public final int kind;
    public String text;
    public String cancelLabel;
    public boolean isPermanent;

    public PromptOptions() {
        kind = 0;
    }

    private PromptOptions(PromptOptions builder) {
        kind = 1;
        text = builder.text;
        cancelLabel = builder.cancelLabel;
        isPermanent = builder.isPermanent;
    }

    public PromptOptions build() {
        return new PromptOptions(this);
    }
}
