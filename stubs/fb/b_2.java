// Stand-in for the UI SDK's JSON template type, which template.provider stores and hands out by id.
package fb;

public interface b_2<T> {
}
