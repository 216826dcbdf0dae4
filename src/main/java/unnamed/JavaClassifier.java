package unnamed;

/** A Java classifier: a class (JavaClass) or a type parameter (JavaTypeParameter). */
public abstract class JavaClassifier {
}
