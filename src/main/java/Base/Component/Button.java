/*
 * Focusable component that draws one image loaded from a resource path and forwards the fire key
 * to a single registered listener.
 */
package Base.Component;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Button extends Component{
	private Vector items = new Vector();
	private ActionListener listener;
	private Image image;

	/**
	 * Load errors are only printed; the previous image, or null, stays in place.
	 */
	public void setLink(String link){
		try{
			image = LoadImage(link);
		} catch (Exception ex){
			ex.printStackTrace();
		}      
	}


	public Image LoadImage(String link) throws IOException {
		return Image.createImage(link);
	}
	public Button(String UIID,String link) {
		super(UIID);
		setLink(link);
	}

	public boolean isFocusable() {
		return true;
	}

	public void addNewActionListener(ActionListener listener){
		// Only one listener is held, so a later call replaces the earlier one.
		this.listener=listener;
	}

	public void press(){		
		// A listener must be registered first, or this throws NullPointerException.
		listener.actionPerformed(this);
	}

	public void commandAction(int command){
		switch(command){
		case -5: // phím chọn (fire)
			press();
			break;
		}
	}

	public void paint(int parentWidth,int parentHeight,Graphics g,int x,int y){           
		// Anchor 0 is treated as top-left, so x,y is the image's top-left corner.
		g.drawImage(image, x, y, 0);
	}

	public Vector getResult(){
		return items;
	}
	public void Unload(){
		image=null;
	}
}
