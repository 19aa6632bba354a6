package Base.Component;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The one font the menu and text field draw with: the device's default font, in black.
 */
public class CustomFont {
	private static CustomFont customFont = new CustomFont();

	public static CustomFont getCustomFont(){
		return customFont;
	}

	/**
	 * Draws text with its top-left corner at x, y.
	 */
	public void drawString(Graphics g, String text, int x, int y){
		g.setColor(0, 0, 0);
		g.setFont(Font.getDefaultFont());
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public int getFontHeight(){
		return Font.getDefaultFont().getHeight();
	}

	public int GetLenghtString(String text){
		return Font.getDefaultFont().stringWidth(text);
	}
}
