package Base;

import Base.Baseform.Form;
import Base.Baseform.Form1;
import Base.Business.DataManage;
import Base.Component.ActionListener;
import Base.Component.Button;
import Base.Component.ImageButton;
import Base.Component.ImageItem;
import Base.Component.ImageListenner;
import Base.Component.ImageSlideshow;
import Base.Component.MenuBar;
import Base.Component.MenuItem;
import Base.Component.MenuListenner;
import Base.Component.TextField;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: builds the home screen (Form1) and the results screen (Form) in the add order their
 * key handling assumes, joins their listeners and shows home. Both screens draw their own menu bar
 * and soft-key labels, so they take the whole screen.
 */
public class Main extends MIDlet implements ImageListenner, MenuListenner
{
	private Form1 home;
	private Form result;

	protected void startApp()
	{
		home = new Form1();
		TextField homeText = new TextField("txtid", home.TextboxOff);
		home.addComponent(homeText);
		home.addComponent(searchButton(homeText, home.ButtonOff));
		home.addComponent(categoryButton("dsid", home.dsOff));
		home.addComponent(categoryButton("hhid", home.hhOff));
		home.addComponent(categoryButton("lgid", home.lgOff));
		home.addComponent(new MenuBar("menuid"));
		home.addComponent(menuItem("backid", "Thoát"));
		home.addComponent(menuItem("helpid", "Hướng dẫn"));
		home.resetAllActive();
		home.setFullScreenMode(true);

		result = new Form();
		TextField resultText = new TextField("txtid", result.TextboxOff);
		result.addComponent(resultText);
		result.addComponent(searchButton(resultText, result.ButtonOff));
		result.addComponent(new ImageSlideshow("slideid", null));
		result.addComponent(new ImageItem("imgid", null));
		result.addComponent(new MenuBar("menuid"));
		result.addComponent(menuItem("backid", "Quay lại"));
		result.addComponent(menuItem("viewid", ""));
		result.addComponent(menuItem("helpid", "Hướng dẫn"));
		result.resetAllActive();
		result.setFullScreenMode(true);

		Display.getDisplay(this).setCurrent(home);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}

	/**
	 * Puts the list in the results slideshow and shows the results screen.
	 */
	private void showResult(Vector list, int mode)
	{
		((ImageSlideshow)result.getComponentByID("slideid")).setListImage(list, mode);
		Display.getDisplay(this).setCurrent(result);
	}

	/**
	 * A search button that looks up the text of its own screen's text field.
	 */
	private Button searchButton(final TextField text, String link)
	{
		Button button = new Button("btnid", link);
		button.addNewActionListener(new ActionListener()
		{
			public void actionPerformed(Button button)
			{
				showResult(DataManage.getDataImage(text.getText(), 0), 0);
			}
		});
		return button;
	}

	private ImageButton categoryButton(String uiid, String link)
	{
		ImageButton button = new ImageButton(uiid);
		button.setLink(link);
		button.AddImageListenner(this);
		return button;
	}

	private MenuItem menuItem(String uiid, String menuName)
	{
		MenuItem item = new MenuItem(uiid, menuName);
		item.AddNewMenuListen(this);
		return item;
	}

	/**
	 * Algebra, geometry and calculus: the whole list, from the first image of that category.
	 */
	public void actionPerformed(ImageButton button)
	{
		int mode = 3;
		if (button.getUiid().equals("dsid")) mode = 1;
		if (button.getUiid().equals("hhid")) mode = 2;
		showResult(DataManage.getDataImage("", mode), mode);
	}

	/**
	 * backid: results back to home, home ends the MIDlet. helpid: "Xóa" deletes the results text
	 * field's last letter, otherwise the logo is shown on the results screen.
	 */
	public void MenuAction(MenuItem menuItem)
	{
		if (menuItem == result.getComponentByID("backid"))
			Display.getDisplay(this).setCurrent(home);
		else if (menuItem == home.getComponentByID("backid"))
			notifyDestroyed();
		else if (menuItem.getMenuName().equals("Xóa"))
			((TextField)result.getComponentByID("txtid")).deleteLast();
		else
			showResult(DataManage.getLogoImage(), 0);
	}
}
