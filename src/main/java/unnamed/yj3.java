package unnamed;

public interface yj3 {
    void onComplete(sb5 task);
}
