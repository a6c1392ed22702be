package injection;

/**
 * Marks a class of static setters that write dependencies into the fields of T.
 */
public interface FieldInjector<T> {
}
