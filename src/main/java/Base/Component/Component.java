/*
 * Abstract base for widgets, holding an id, a position, an RGB colour and an active flag;
 * subclasses supply painting and focusability.
 */
package Base.Component;

import javax.microedition.lcdui.Graphics;

public abstract class Component{
	private String uiid;
	private int x;
	private int y;
	public int R;
	public int G;
	public int B;
	public boolean active;
	public Component(String UIID){
		this.uiid = UIID;
		this.R = 255;
		this.G = 255;
		this.B = 255;
	}

	public abstract void paint(int parentWidth,int parentHeight,Graphics g,int x,int y);

	public abstract boolean isFocusable();

	public int getX(){
		return this.x;
	}

	public void setX(int x){
		this.x = x;
	}

	public int getY(){
		return this.y;
	}

	public void setY(int y){
		this.y = y;
	}

	public String getUiid(){
		return this.uiid;
	}

	public boolean isActive(){
		return active;
	}

	/**
	 * Changes only the colour fields; active is not set, so isActive does not reflect this call.
	 */
	public void SetActive(){
		this.R = 225;
		this.G = 165;
		this.B = 0;
	}
}
