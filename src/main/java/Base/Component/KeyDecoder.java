/*
 * Key-code constants plus multi-tap text entry. Digit codes equal their ASCII characters and
 * navigation keys are negative. rapidKeyPress checks presses against a 500 ms window, and
 * getLetter maps a key and a press count to a character code, cycling through the key's characters
 * and then the digit itself.
 */
package Base.Component;

public class KeyDecoder {
	public static final int ZERO = 48;
	public static final int ONE = 49;
	public static final int TWO = 50;
	public static final int THREE = 51;
	public static final int FOUR = 52;
	public static final int FIVE = 53;
	public static final int SIX = 54;
	public static final int SEVEN = 55;
	public static final int EIGHT = 56;
	public static final int NINE = 57;
	public static final int ASTERISC = '*';
	public static final int POUND = '#';
	public static final int UP = -1;
	public static final int DOWN = -2;
	public static final int LEFT = -3;
	public static final int RIGHT = -4;
	public static final int FIRST_CLICK = 0;
	public static final int SECOND_CLICK = 1;
	public static final int THIRD_CLICK = 2;
	public static final int FOUR_CLICK = 3;
	public static final int FIVE_CLICK = 4;
	private long lastTime;
	public static final int A = 97;
	public  int previous = 0;
	public  int previousTime = 0;
	
	public KeyDecoder() {
		lastTime = System.currentTimeMillis();
	}

	public boolean rapidKeyPress(){
		long currentTime = System.currentTimeMillis();
		// Lasts under 500 ms since the previous call or updateTime counts as rapid; lastTime is
		// updated either way.
		if(currentTime - lastTime < 500){
			lastTime = currentTime;
			return true;
		}
			lastTime = currentTime;
		return false;
	}

	public void updateTime(){
		lastTime = System.currentTimeMillis();
	}

	public int getLetter(int key, int click){
		int letter = 0;
		int index = 0;
		if(key == ZERO){
			// Key 0 alternates space (32) and '0'; the else branch below then sees click 0 and
			// keeps index 0.
			click = click%2;
			index = click;
			if(index == 1) return key;
		} 
		if(key == ONE){
			// Key 1 has 23 states: indexes 0 to 21 give codes 33 to 54, the +10 step moves 48..54
			// to 58..64 so no digit appears, and index 22 returns '1'.
			click = click%23;
			index = click;
			if(index == 22) return key;
		}
		else if(key == SEVEN || key == NINE){
			click = click%5;
			index = click;
			if(index == 4) return key;
		} else {
			// Non-digit keys land here too: index 3 returns the key itself, and any other index
			// matches no case below and yields 0.
			click = click%4;
			index = click;
			if(index == 3) return key;
		}
		
		switch (key) {
		case ZERO: 	letter = index + 32; break;
		case ONE: 	letter = index + 33; 
					if(letter >= '0' && letter <= '9') { letter += 10; } break;
		// Letters count from 'a' (97): key 2 with click 5 gives 5 % 4 = 1, which is 'b'. Keys 7
		// and 9 hold four letters each, so 8 starts at A+19 ('t') and 9 at A+22 ('w').
		case TWO : 	letter = index + A;  break;
		case THREE: letter = index + (A + 3); break;
		case FOUR: letter = index + (A + 6); break;
		case FIVE: letter = index + (A + 9); break;
		case SIX: letter = index + (A + 12); break;
		case SEVEN: letter = index + (A + 15); break;
		case EIGHT: letter = index + (A + 19); break;
		case NINE: letter = index + (A + 22); break;
		}

		return letter;
	}
}
