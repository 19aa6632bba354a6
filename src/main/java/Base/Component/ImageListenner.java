/*
 * Callback contract an ImageButton invokes from Click, passing itself.
 */
package Base.Component;

public interface ImageListenner {
	public void actionPerformed(ImageButton button);
}
