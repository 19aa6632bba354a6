/*
 * Component that shows one image either below a fixed three-line separator or, in fullscreen, as a
 * window onto the image at offsets imageX,imageY. The fullscreen path also records the visible
 * size, which ImageSlideshow uses to clamp scrolling, so those sizes stay 0 until the first
 * fullscreen paint. The constructor only stores the link, and an image exists only after setLink
 * or setImage.
 */
package Base.Component;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageItem extends Component {
	private String link;
	private Image image;
	/**
	 * Package-private, so ImageSlideshow in the same package reads it directly.
	 */
	boolean fullscreen =false;	
	private int imageX;
	private int imageY;
	private int screenWidth;
	private int screenHeight;

	public ImageItem(String UIID, String link) {
		super(UIID);
		this.link = link;	
		this.imageX = 0;
		this.imageY = 0;
	}

	public int getScreeheight(){
		return this.screenHeight;
	}

	public int getScreenwidth(){
		return this.screenWidth;
	}

	public int getImageX(){
		return this.imageX;
	}

	public int getImageY(){
		return this.imageY;
	}

	public void setImageX(int x){
		this.imageX = x;
	}

	public void setImage(Image img){
		this.image = img;
	}

	public void setImageY(int y){
		this.imageY = y;
	}

	public boolean isFullscreen(){
		return this.fullscreen;
	}

	public void setFullscreen(boolean opt){
		this.fullscreen = opt;
	}

	public String getLink(){
		return link;
	}

	/**
	 * The link is stored even when loading fails; the error is printed and the previous image
	 * stays.
	 */
	public void setLink(String link){
		this.link=link;
		try{        	
			image=LoadImage(link);
		}
		catch(Exception e){
			e.printStackTrace();
		}              
	}

	public boolean isFocusable() {
		return true;
	}        

	public Image LoadImage(String link) throws IOException {
		return Image.createImage(link);
	}

	public void paint(int parentWidth,int parentHeight,Graphics g,int x,int y){
		if(fullscreen){
			paint(parentWidth,parentHeight,g,x,y,image,imageX,imageY);
		}
		else{
			paint(parentWidth,parentHeight,g,x,y,image);
		}
	}

	public void paint(int parentWidth, int parentHeight, Graphics g, int x, int y, Image image) {
		if(active){
			g.setColor(240, 121, 2);
		} else{
			g.setColor(0, 0, 0);
		}
		// The separator fills rows 65 to 67, orange when active and black otherwise, and the white
		// fill begins at row 68.
		g.drawLine(0, 65, parentWidth, 65);
		g.drawLine(0, 66, parentWidth, 66);
		g.drawLine(0, 67, parentWidth, 67);
		g.setColor(255, 255, 255);
		g.fillRect(0, 68, parentWidth, parentHeight - 51);

		if (image!=null) {
			// The image's top row at 67 covers the last separator line.
			g.drawImage(image, 0, 67, 0);
		}
	}

	public void paint(int parentWidth,int parentHeight,Graphics g,int x,int y,Image image, int imageX, int imageY){
		if(CheckImageSize(image, parentWidth, parentHeight)){
			// Shows a parentWidth by screenHeight window starting at imageX,imageY; the offsets
			// must keep that window inside the image, or drawRegion throws
			// IllegalArgumentException.
			g.drawRegion(image, imageX, imageY, parentWidth, parentHeight - parentHeight/9, 0, 0, 0, 0);
		} else {
			// A smaller image is drawn whole at the origin and the offsets are ignored.
			g.drawImage(image, 0, 0, 0);
		}
	}

	public Image getImage(){
		return this.image;
	}

	public boolean CheckImageSize(Image img, int width, int height) {
		// As a side effect this stores the visible size: height 320 gives 320/9 = 35, so
		// screenHeight is 285, and an image at least that tall and as wide as the screen takes the
		// windowed path.
		this.screenHeight = height - height/9;
		this.screenWidth = width;

		if(img.getWidth() >= width && img.getHeight() >= this.screenHeight){
			return true;
		} 
		return false;
	}

	public void Unload(){
		image=null;
	}
}
