/*
 * Turns ImageItem into a browser over a vector of image paths: LEFT and RIGHT step through the
 * list, fire toggles fullscreen, and in fullscreen the arrow keys and 2/4/6/8 scroll in 20-px
 * steps. Each step reloads the image through setLink and resets the scroll offsets. After every
 * key, commandAction calls the callback, which does nothing until setCallBack replaces it.
 */
package Base.Component;

import java.util.Vector;

public class ImageSlideshow extends ImageItem{

	private Vector listImage = new Vector();
	private int currentDisplay = 0; 
	private String noImagePath = "/Base/Image/Item/noimage.jpg";
	/**
	 * Counts fire presses made while an image is loaded; an even count switches fullscreen on and
	 * an odd count switches it off.
	 */
	private int fullscreenToggles = 0;
	private ActionListener callBack = new ActionListener() {
		public final void actionPerformed(Button button) {

		}
	};

	public ImageSlideshow(String UIID, String link) {
		super(UIID, link);
	}
	
	public void setCurrentDisplay(int indexOfImage){
		this.currentDisplay = indexOfImage;
	}

	public Vector getListImage(){
		return listImage;
	}
	
	public void setListImage(Vector vector, int mode){
		this.listImage = vector;
		
		switch(mode){
		case 1: setCurrentDisplay(0); break;
		// Modes 2 and 3 start at fixed indexes, so the vector needs at least 42 or 81 entries, or
		// elementAt throws ArrayIndexOutOfBoundsException.
		case 2: setCurrentDisplay(41); break;
		case 3: setCurrentDisplay(80); break;
		default: currentDisplay = 0; break;
		}
		
		if(vector.isEmpty()){
			setLink(noImagePath);
		}
		else{
			setLink((String)vector.elementAt(currentDisplay));
		}
	}

	public void getNextImage(){
		currentDisplay++;
		this.setImageX(0);
		this.setImageY(0);
		// Stays on the last image when RIGHT is pressed at the end; on an empty list this sets -1,
		// and the guarded load below is skipped.
		if(currentDisplay > listImage.size()-1){
			currentDisplay = listImage.size()-1;
		}
		if(listImage!=null && !listImage.isEmpty()){
			setLink((String)listImage.elementAt(currentDisplay));
		}
	}

	public void getBackImage(){
		currentDisplay--;
		this.setImageX(0);
		this.setImageY(0);
		currentDisplay = currentDisplay<0?0:currentDisplay;
		if(listImage!=null && !listImage.isEmpty()){
			setLink((String)listImage.elementAt(currentDisplay));
		}
	}

	protected void MoveImageDown(){
		this.setImageY(this.getImageY() + 20);
		// Keeps the window inside the image: with height 500 and screenHeight 285, imageY can be
		// at most 215, so a step from 200 stops at 215.
		if(this.getImageY() >= this.getImage().getHeight() - this.getScreeheight()){
			this.setImageY(this.getImage().getHeight() - this.getScreeheight());
		}
	}

	protected void MoveImageUp(){
		this.setImageY(this.getImageY() - 20);
		if(this.getImageY() <= 0){
			this.setImageY(0);
		}
	}

	protected void MoveImageLeft(){
		this.setImageX(this.getImageX() - 20);
		if(this.getImageX() <= 0){
			this.setImageX(0);
		}
	}

	protected void MoveImageRight(){
		this.setImageX(this.getImageX() + 20);
		if(this.getImageX() >= this.getImage().getWidth() - this.getScreenwidth()){
			this.setImageX(this.getImage().getWidth() - this.getScreenwidth());
		}
	}

	public void commandAction(int command){
		//chuyen doi hien thi toan man hinh
		switch(command){
		case -5 : if(this.getImage() != null){
			if(fullscreenToggles%2 == 0){
				this.setFullscreen(true);
			} else {
				this.setFullscreen(false);
			}
			fullscreenToggles++;
		}
		break;

		case KeyDecoder.RIGHT :
			getNextImage();
			break;
		case KeyDecoder.LEFT :
			getBackImage();
			break;
		default :

		}


		if(fullscreen){
			switch (command) {
			case KeyDecoder.UP: MoveImageUp(); break;
			case KeyDecoder.DOWN: MoveImageDown(); break;
			case KeyDecoder.TWO: MoveImageUp(); break;
			case KeyDecoder.EIGHT: MoveImageDown(); break;
			case KeyDecoder.FOUR: MoveImageLeft(); break;
			case KeyDecoder.SIX: MoveImageRight(); break;
			}
		}

		// Passes null rather than a Button, after every key, including unhandled ones.
		callBack.actionPerformed(null);
	}

	public int getCurrentDisplay(){
		return currentDisplay;
	}

	public void setCallBack(ActionListener listener){
		this.callBack = listener;
	}
}
