package T1;

/** The item listener under another name; see callback.ItemListener. */
public interface l_2 extends callback.ItemListener {
}
