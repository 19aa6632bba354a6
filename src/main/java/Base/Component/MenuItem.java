/*
 * Text menu entry that draws its name with the shared custom font and passes Click to one
 * MenuListenner.
 */
package Base.Component;

import javax.microedition.lcdui.Graphics;

public class MenuItem extends Component {
	private MenuListenner menuListener;	
	private String menuName;
	
	public MenuItem(String UIID, String menuName) {
		super(UIID);
		this.menuName = menuName;
	}
	
	public void setMenuName(String menu){
		this.menuName = menu;
	}
	
	public String getMenuName(){
		return this.menuName;
	}
	
	public void AddNewMenuListen(MenuListenner listener){
		this.menuListener = listener;
	}
	
	public void Click(){
		// A listener must be set through AddNewMenuListen first, or this throws
		// NullPointerException.
		menuListener.MenuAction(this);
	}
	
	public void paint(int parentWidth, int parentHeight, Graphics g, int x, int y){
		CustomFont.getCustomFont().drawString(g, menuName, x, y);
	}
	
	public void paint(int parentWidth,int parentHeight,Graphics g,int x,int y, int opt){
		int menuH = parentHeight/10;
		int menuHeight = (menuH/3)<<1;
		int menuY = parentHeight - menuHeight;
		// Uses the same bottom strip as MenuBar: height 320 gives a 20-px strip from row 300, and
		// the text is centred vertically within it.
		y = menuY+menuHeight/2-CustomFont.getCustomFont().getFontHeight()/2;
		
		int textWidth = CustomFont.getCustomFont().GetLenghtString(this.menuName);		
		// opt 0 draws at the left edge, 1 centres, and 2 right-aligns with a 20-px margin; any
		// other value draws nothing.
		switch(opt){
		case 0: paint(parentWidth, parentHeight, g, 0, y);break;
		case 1: paint(parentWidth, parentHeight, g, parentWidth/2-textWidth/2, y);break;
		case 2: paint(parentWidth, parentHeight, g, parentWidth-textWidth-20, y);break;
		}
	}
	
	public boolean isFocusable(){
		return true;
	}
}
