package Base.Component;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Text box typed on the keypad by multi-tap through KeyDecoder.
 */
public class TextField extends Component{
	private Image image;
	private String text = "";
	private KeyDecoder decoder = new KeyDecoder();
	private int click;

	/**
	 * On a load failure the stack trace is printed and the previous image is kept.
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

	public TextField(String UIID,String link) {
		super(UIID);
		setLink(link);
	}

	public boolean isFocusable() {
		return true;
	}

	public String getText(){
		return text;
	}

	/**
	 * Removes the last letter; the next key press starts a new one.
	 */
	public void deleteLast(){
		if(text.length() > 0){
			text = text.substring(0, text.length() - 1);
		}
		decoder.previous = 0;
	}

	/**
	 * A digit key adds a letter; the same key again within 500 ms replaces it with the next letter
	 * of its cycle. Every other key code is ignored.
	 */
	public void commandAction(int key){
		if(key < KeyDecoder.ZERO || key > KeyDecoder.NINE){
			return;
		}
		if(decoder.rapidKeyPress() && key == decoder.previous){
			click++;
			text = text.substring(0, text.length() - 1);
		} else {
			click = KeyDecoder.FIRST_CLICK;
		}
		decoder.previous = key;
		text += (char)decoder.getLetter(key, click);
	}

	public void paint(int parentWidth,int parentHeight,Graphics g,int x,int y){
		g.drawImage(image, x, y, 0);
		CustomFont.getCustomFont().drawString(g, text, x + 4,
				y + image.getHeight()/2 - CustomFont.getCustomFont().getFontHeight()/2);
	}
}
