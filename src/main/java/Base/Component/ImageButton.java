/*
 * Focusable component that paints a background image across four fifths of the parent width from
 * two source slices, centres a text image over it, and sends Click to one listener.
 */
package Base.Component;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageButton extends Component {

	private Image image;
	private Image textImage;
	private ImageListenner listener;

	public void setLinktext(String link){
		try {
			textImage = LoadImage(link);
		} catch (Exception e) {
		}

	}

	public void AddImageListenner(ImageListenner listener){
		this.listener=listener;
	}

	public void Click(){
		listener.actionPerformed(this);
	}

	public void setLink(String lnk){
		try {
			image = LoadImage(lnk);
		} catch (Exception e) {
		}
	}

	protected Image LoadImage(String lnk) throws IOException {
		return Image.createImage(lnk);
	}


	public ImageButton(String UIID) {
		super(UIID);
	}

	public void paint(int width,int height,Graphics g,int x,int y){
		// Shifting left by 2 multiplies by 4: width 240 gives 48, then 192, and initialX =
		// (240-192)/2 = 24 centres the span.
		int realImageWidth = ((width/5)<<2);
		int initialX=(width-realImageWidth)/2;
		g.drawRegion(image, 0, 0, (image.getWidth()/5)<<2, image.getHeight(), 0, initialX, y, 0);
		// Places the right half of the source so its right edge meets initialX + realImageWidth:
		// for a 100-px image, the first slice covers 80 px from x 24, and this 50-px slice starts
		// at 24+192-50 = 166 and ends at 216.
		g.drawRegion(image, image.getWidth()/2 , 0,image.getWidth()/2 ,image.getHeight() , 0, initialX + realImageWidth - image.getWidth()/2, y, 0);
		// Both images must be non-null here; the text is centred on the span and then shifted 5 px
		// right.
		g.drawImage(textImage, initialX + realImageWidth/2 - textImage.getWidth()/2 + 5, y, 0);
	}

	public boolean isFocusable(){
		return true;
	}

	public void Unload(){
		image=null;
		textImage=null;
	}
}
