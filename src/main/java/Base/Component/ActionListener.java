/*
 * Callback contract for button presses; Button passes itself, whereas ImageSlideshow's callback
 * passes null.
 */
package Base.Component;

public interface ActionListener {
	public void actionPerformed(Button button);
}
