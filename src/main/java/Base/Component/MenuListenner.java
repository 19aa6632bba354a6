/*
 * Callback contract a MenuItem invokes from Click, passing itself.
 */
package Base.Component;

public interface MenuListenner {
	public void MenuAction(MenuItem menuItem);
}
