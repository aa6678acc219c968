// Stand-in (stubs/) for the framework SQLite helper factory under its short name. The generated
// database makes its d.t.a.f.b_2 helper itself, so the factory holds nothing.
package d.t.a.f;

public final class c_2 {
}
