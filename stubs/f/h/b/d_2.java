// Stand-in (stubs/) for the Kotlin runtime's object holder (Ref.ObjectRef) under its short name.
package f.h.b;

public final class d_2<T> {
    public T c;
}
