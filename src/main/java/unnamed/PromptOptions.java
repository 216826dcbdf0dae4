/*
 * One class serves as both the builder and the built prompt; kind tells them apart.
 */
package unnamed;

/**
 * Kind 0 is a prompt builder: text the text, cancelLabel the cancel label, isPermanent whether the
 * prompt stays. build() returns the built prompt, a kind 1 copy of those values.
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

    /**
     * build copies the current fields, so later changes to the builder do not reach prompts
     * already built.
     */
    public PromptOptions build() {
        return new PromptOptions(this);
    }
}
