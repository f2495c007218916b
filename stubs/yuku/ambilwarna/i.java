// Stand-in for the colour picker library's listener (yuku.ambilwarna, short name "i" in a shrunk
// build): a(dialog) is called on cancel, a(dialog, color) with the chosen colour.
package yuku.ambilwarna;

public interface i {

    void a(AmbilWarnaDialog dialog);

    void a(AmbilWarnaDialog dialog, int color);
}
