/*
 * Shows one text from the assets in an edit box and plays its recordings, highlighting the
 * sentence or word being heard and showing a per-word translation below it. onCreate reads the
 * titles list and takes the tab-separated line chosen by the "textChoosed" extra to get six asset
 * names. With those names it loads the sentence and word timing markers, fills the edit box while
 * computing each word's and line's character offset, and loads the translation lines. The read and
 * words buttons start a player in the shared snd field plus a background thread that polls its
 * position and posts selection changes to the main thread; tapping a word plays only that word's
 * time span. Stop, the lifecycle callbacks, completion and each new reading release snd, and the
 * two reading loops end once their flag is false or snd no longer holds the player they started
 * with.
 */
package zenlazo.mohamed.LearnArabic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Histoirea extends Activity implements
		OnAudioFocusChangeListener {

	/**
	 * The one current player, shared by the buttons, the polling threads and the focus listener;
	 * it is set to null after each release, so callers check for null before use.
	 */
	volatile MediaPlayer snd = new MediaPlayer();// sound file embedded
	public AudioManager audioManager = null;
	OnAudioFocus onAudioFocus;
	Handler progHandler = new Handler();
	/**
	 * Last playback position in milliseconds, written by whichever polling thread is running.
	 */
	private int progStatus = 1;
	/**
	 * Static, so every instance of this activity shares them; each new reading clears both before
	 * starting, so an older loop sees false on its next check.
	 */
	public static volatile Boolean ThreadIsRunningWords = false;
	public static volatile Boolean ThreadIsRunningPhrases = false;
	EditText edt;
	TextView txtFr;
	/**
	 * Duration in milliseconds of the player last created for words or phrases; a loop stops once
	 * the polled position reaches it.
	 */
	int sndfilelength = 0;
	int position = 0;
	private int nbrOfWords = 0;
	private int nbrOfSentences = 0;
	/**
	 * Both counters are 1-based: sentence 1 is the first line of the text, word 1 its first word.
	 */
	private int whichSentenceIsRead=1;
	private int whichWordIsRead = 1;
	/**
	 * Millisecond marker that the words loop waits for before moving to the next word.
	 */
	private int nextPositionToReadInMarqueurs = 0;
	/**
	 * Passed to setTextSize, so it is in scaled pixels; the plus and minus buttons keep it within
	 * 10 to 50, while the font dialog's seek bar can set 0 to 200.
	 */
	private float edtTextSize = 32;
	/**
	 * These four defaults are replaced by getFilesNamesNew before anything reads them.
	 */
	private String txtFileName = "text0.txt";
	private String txtFileNameTranslation = "text0translation.txt";
	private String txtSoundFileName = "text0words.mp3";
	private String strSoundPhrasesFileName = "text0phrases.mp3";
    /**
     * Index into Titlesnames, taken from the launching intent and 0 when the extra is absent.
     */
    private int textChoosed = 0;
	private ArrayList<String> listOfWordsInTheText = new ArrayList<String>();
	private ArrayList<String> listOfPhrasesInTheText = new ArrayList<String>();
	private ArrayList<String> listOfWordsInTheTextTranslated = new ArrayList<String>();
	/**
	 * Word timings flattened in file order as strings: for the 0-based word i, entry 2i is its
	 * start and entry 2i+1 its end, both in milliseconds.
	 */
	private ArrayList<String> marqueurWordsPosition = new ArrayList<String>();
	/**
	 * One entry per line of the titles file after its three header lines; each entry holds
	 * tab-separated fields whose fields 1 to 6 are asset names.
	 */
	private ArrayList<String> Titlesnames = new ArrayList<String>();
	Runnable myRunnable;
	/**
	 * Character position of each word's start in the edit box, as computed in
	 * prepareListOfWordsAndPositions.
	 */
	private int[] wordsPosition;
	/**
	 * Character offset in the edit box where each line of the text starts.
	 */
	private int[] sentencesPosition;
	/**
	 * Millisecond markers for the phrases recording; the phrases loop reads the entry at the
	 * current 1-based sentence number, so the entry at index 0 is never read there.
	 */
	private int[] sentencesAudioPosition;
	Handler myHandler = new Handler();
	private String strMarqueurMotsFileName;
	private String strMarqueurPhrasesFileName;
	private int nombreDeFoisPub = 1;
	// For admob
	private AdView adView;
	public boolean playing;

	/**
	 * The setup calls below run in a fixed order: the edit box is configured before text is
	 * appended to it, and the titles list is read before getFilesNamesNew picks a line from it,
	 * which in turn must run before the four readers that open the files it names.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		// **********************************
		// Ad (for admod the linear layout)*/
		// **********************************
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		LinearLayout linearAds = this
				.findViewById(R.id.linearAds);
		// The banner goes into the linearAds container from the layout, then gets the animation
		// and a request.
		linearAds.addView(adView);
		// load animation+ margin in xml+ adView (below)
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim2);
		adView.startAnimation(anim);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			// each Time an ad is loaded
			public void onAdLoaded() {
			}
		});
		/* ********************************* */
		// Get a AudioManager instance and Request audio focus
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		onAudioFocus = new OnAudioFocus(this);
		// The OnAudioFocus instance is the registered listener, and onDestroy abandons focus with
		// this same instance.
		audioManager.requestAudioFocus(onAudioFocus,
				AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

		ImageButton btnStop = findViewById(R.id.btnStop);
		ImageButton btnRead = findViewById(R.id.btnRead);
		final ImageButton btnWords = findViewById(R.id.btnWords);
		ImageButton btnPlus = findViewById(R.id.btnfontplus);
		ImageButton btnMinus = findViewById(R.id.btnfontminus);

		// Must come before prepareListOfWordsAndPositions, which appends to edt.
		configureEditBox();
		// To deactivate virtual soft keyboard
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		 readTextsTitles("textstitles.txt");
		// The index chosen by the launching screen; the default 0 selects the first entry after
		// the header lines.
		textChoosed = getIntent().getIntExtra("textChoosed",0);
		getFilesNamesNew();
		readFileMarqueursphrases(strMarqueurPhrasesFileName);
		readMarqueurMotsFile(strMarqueurMotsFileName);
		prepareListOfWordsAndPositions();
		prepareTranslation();
		// A name of "nul" in the titles line means the text has no such recording; the buttons are
		// greyed out here, and their handlers also return early for it.
		if (strSoundPhrasesFileName.equalsIgnoreCase("nul")) {
			btnRead.setEnabled(false);
			btnRead.setBackgroundResource(R.drawable.stylebuttondesactivated);
		}
		if (txtSoundFileName.equalsIgnoreCase("nul")) {
			btnWords.setEnabled(false);
			btnWords.setBackgroundResource(R.drawable.stylebuttondesactivated);
		}
		btnPlus.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				soundEffect(v);
				// Grows by one per press, capped at 50.
				if (edtTextSize < 50)
					edtTextSize++;
				edt.setTextSize(edtTextSize);
			}
		});
		btnMinus.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				soundEffect(v);
				// Shrinks by one per press, floored at 10.
				if (edtTextSize > 10)
					edtTextSize--;
				edt.setTextSize(edtTextSize);
			}
		});
		// extract the cliqued words
		edt.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// Taps open the keyboard on an edit box, so it is hidden again on every tap.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
				if (txtSoundFileName.equalsIgnoreCase("nul"))
					return;
				// Any reading in progress is released and both loops are told to stop before the
				// words recording is loaded for the tapped word.
				stopSound();
				ThreadIsRunningWords = false;
				ThreadIsRunningPhrases = false;
				snd = new MediaPlayer();
				int resID = getResources().getIdentifier(txtSoundFileName,
						"raw", getPackageName());
				// The recording is looked up by its name in the raw resources; MediaPlayer.create
				// returns an already prepared player.
				snd = MediaPlayer.create(getApplicationContext(), resID);
				snd.setOnPreparedListener(new OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
					}
				});
				// for a cliqued word :
				// 1- get the current cursor position ( between char)
				// 2- lunch the selectWord(int whichWord) to select the current
				// word as its align with witchWord
				// 3- compare selected word with list of words and get there
				// index here indexOfClikedWord
				int wordCharPosition = selectCurrentWord(); // 1

				// whichWordCliqued returns a 1-based index, or 0 when no word starts at that
				// offset, so after subtracting 1 an unmatched tap gives -1.
				int idxOfWord = whichWordCliqued(wordCharPosition);
				idxOfWord = idxOfWord - 1;
				// a word that is not found falls back to the first word
				String translation = listOfWordsInTheTextTranslated.get(idxOfWord == -1 ? 0 : idxOfWord);
				txtFr.setText(translation);
				// The same fallback as for the translation: -1 plays the first word.
				final int readFrom = idxOfWord == -1 ? 0 : idxOfWord;
				// Thread Class
				Handler threadHandler = new Handler();
				// Posting to a Handler runs prononceCliquedWord on the main thread after this
				// click returns; the Thread object is only used as a Runnable and is never
				// started.
				threadHandler.post(new Thread() {
					@Override
					public void run() {
						prononceCliquedWord(readFrom);// 3- and here
					}
				});
			}
		});

		/***************************************************************/
		btnStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundEffect(v);
				// Release happens only when a player exists, so pressing stop twice does nothing
				// the second time.
				if (snd != null) {
					ThreadIsRunningWords = false;
					ThreadIsRunningPhrases = false;
					snd.stop();
					snd.reset();
					snd.release();
					snd = null;
				}
			}
		});
		/***************************************************************/
		btnRead.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (strSoundPhrasesFileName.equalsIgnoreCase("nul"))
					return;
				soundEffect(v);
				// in case the text structure (phrases and paragraphs)
				// couldn't be detected efficiently
				if (strSoundPhrasesFileName.equals("textphrases10"))
					return;
				if (strSoundPhrasesFileName.equals("textphrases11"))
					return;
				if (strSoundPhrasesFileName.equals("textphrases12"))
					return;
				// The order matters: the old player is released and the flags cleared, the first
				// line is selected, and only then does startSoundPhrases create the new player and
				// the flag turn on again. A loop from an earlier reading may see the flag true
				// once more, but it still exits because snd is no longer its player.
				stopSound();
				ThreadIsRunningWords = false;
				ThreadIsRunningPhrases = false;
				edt.requestFocus();
				edt.setSelection(0);
				whichSentenceIsRead=1;
				selectSentence(whichSentenceIsRead);
				// Reset so that the first checks of the new loop do not compare against the
				// position left by an earlier reading.
				progStatus = 0;
				startSoundPhrases();
				ThreadIsRunningPhrases = true;
				// Captured so the loop can tell whether snd has been replaced or released.
				final MediaPlayer player = snd;

				new Thread(new Runnable() {
					public void run() {
						// The loop also ends once its player is released or replaced, as
						// completion, stop or another reading does.
						while (ThreadIsRunningPhrases && snd == player) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();

							}
							// After a release, getCurrentPosition throws IllegalStateException;
							// progStatus then keeps its last value, and the loop ends on its next
							// check because snd is no longer player.
							try {
								progStatus = player.getCurrentPosition();
							} catch (IllegalStateException released) {
							}
							if (progStatus>=sndfilelength)
								ThreadIsRunningPhrases = false;
							if (snd != null) {
								if (progStatus > sentencesAudioPosition[whichSentenceIsRead]) {
									if (whichSentenceIsRead < nbrOfSentences) {
										whichSentenceIsRead++;
										// Selection changes touch a view, so they are posted to
										// the main thread instead of being made from this
										// background thread.
										progHandler.post(new Runnable() {
											public void run() {
												if (whichSentenceIsRead <= nbrOfSentences) {
													selectSentence(
															whichSentenceIsRead);
												}

											}
										});
									}
								}
							}
					
						}
					}// End thread running method
				}).start();

			}
		});
		/**************************************************************/
		btnWords.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Text without a words recording ignores the press.
				if (txtSoundFileName.equalsIgnoreCase("nul"))
					return;

				soundEffect(v);
				// EditText
				edt.bringToFront();
				edt.requestFocus();
				ThreadIsRunningWords = false;
				ThreadIsRunningPhrases = false;
				// Highlighting restarts from the first word on every press.
				whichWordIsRead = 1;
				stopSound();
				snd = new MediaPlayer();
				int resID = getResources().getIdentifier(txtSoundFileName,
						"raw", getPackageName());
				snd = MediaPlayer.create(getApplicationContext(), resID);
				// Used below to end the loop when the position reaches the end of the file.
				sndfilelength = snd.getDuration();
				// On completion the player is released and snd set to null, which ends the polling
				// loop through its snd == player check.
				snd.setOnCompletionListener(new OnCompletionListener() {

					public void onCompletion(MediaPlayer mp) {
						if (snd != null) {
							snd.stop();
							snd.reset();
							snd.release();
							snd = null;
						}

					}
				});
				ThreadIsRunningWords = true;
				snd.setOnPreparedListener(new OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
						snd.start();
					}
				});
				// Captured so that the loop ends once this player is released or replaced.
				final MediaPlayer player = snd;

				new Thread(new Runnable() {
					public void run() {

						// One words loop at a time; a loop ends once its player is released or
						// replaced, as completion, stop or another reading does.
						synchronized (Histoirea.class) {
							while (ThreadIsRunningWords && snd == player) {
								try {
									Thread.sleep(60);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

								try {
									progStatus = player.getCurrentPosition();
								} catch (IllegalStateException released) {
								}

								// Get the next word position
								if (whichWordIsRead < nbrOfWords)
									nextPositionToReadInMarqueurs = Integer
											.valueOf(marqueurWordsPosition
													.get(whichWordIsRead * 2));
								else
									nextPositionToReadInMarqueurs = Integer
											.valueOf(marqueurWordsPosition
													.get(whichWordIsRead * 2 - 1));

								// Before this test the loop fetched the next marker: for word n
								// below nbrOfWords it is entry 2n, the start of the following
								// word, and for the last word entry 2n - 1, its own end. With
								// markers 0 400 450 900 950 1300 and three words, the targets are
								// 450, 950 and 1300. Integer division equals 1 for positions from
								// the target up to just under twice the target, so from 450 to 899
								// word 1 becomes word 2. The index advances by at most one word
								// per 60 ms poll.
								if (progStatus / nextPositionToReadInMarqueurs == 1) {
									whichWordIsRead = whichWordIsRead + 1;
									// special case
									if ((whichWordIsRead * 2) > (marqueurWordsPosition
											.size() - 1))
										whichWordIsRead = nbrOfWords;
								}
								// Once past the end the index is clamped to nbrOfWords whenever 2n
								// exceeds the last marker index, as with six markers when n
								// reaches 3, and the flag is cleared at the end of the file.
								if (progStatus>=sndfilelength)
									ThreadIsRunningWords = false;
								if (ThreadIsRunningWords) {
									progHandler.post(new Runnable() {
										public void run() {
											// Highlights the current word and shows translation
											// line n - 1 for word n, so the translation file needs
											// one line per word, in word order.
											if (whichWordIsRead <= nbrOfWords) {
												selectWord(whichWordIsRead);
												String translation = listOfWordsInTheTextTranslated
														.get(whichWordIsRead - 1);
												txtFr.setText(translation);
											}

										}
									});
								}
							}
						}
					}
				}).start();
			}
		});

		// Shows the bottom of the text after two seconds and returns to the top after three.
		sendScroll();

	}// End onCreate method

	private void sendScroll() {
		final Handler myHandler2 = new Handler();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The handler was created on the main thread, so both scrolls run there although
				// the posting happens from the new thread.
				myHandler2.postDelayed(new Runnable() {

					@Override
					public void run() {
						((ScrollView) findViewById(R.id.scrollView1))
								.fullScroll(ScrollView.FOCUS_DOWN);

					}
				}, 2000);

				myHandler2.postDelayed(new Runnable() {

					@Override
					public void run() {
						((ScrollView) findViewById(R.id.scrollView1))
								.fullScroll(ScrollView.FOCUS_UP);

					}
				}, 3000);

			}
		}).start();

	}

	/**
	 * Gives button feedback with a bounce animation and a click sound.
	 */
	protected void soundEffect(View v) {
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncing);
		v.startAnimation(anim);
		// The click uses its own player, released on completion, so it never touches snd.
		MediaPlayer click = MediaPlayer.create(Histoirea.this, R.raw.click);
		click.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		click.start();

	}

	/**
	 * Setting snd to null is what completion callbacks, focus handlers and polling loops check
	 * for.
	 */
	protected void stopSound() {
		if (snd != null) {
			snd.stop();
			snd.reset();
			snd.release();
			snd = null;
		}

	}

	/********************************************************************************/
	/* Play the sentences sound file from the start */
	/********************************************************************************/
	protected void startSoundPhrases() {

		// Looks up the phrases recording by name in the raw resources, records its duration for
		// the polling loop, starts it, and releases it and clears snd on completion.
		snd = new MediaPlayer();
		int resID = getResources().getIdentifier(strSoundPhrasesFileName,
				"raw", getPackageName());
		snd = MediaPlayer.create(getApplicationContext(), resID);
		sndfilelength = snd.getDuration();
		snd.start();
		snd.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer player) {
				if (snd != null) {
					snd.stop();
					snd.reset();
					snd.release();
					snd = null;
				}
			}
		});

	}

	/** read items **/
	private void getFilesNames() {
		txtFileName = getIntent().getStringExtra("txtFileName");
		txtFileNameTranslation = getIntent().getStringExtra(
				"txtFileTranslation");
		txtSoundFileName = getIntent().getStringExtra("txtSoundFileName");
		strSoundPhrasesFileName = getIntent().getStringExtra(
				"strSoundPhrasesFileName");
		strMarqueurMotsFileName = getIntent().getStringExtra(
				"strMarqueurMotsFileName");
		strMarqueurPhrasesFileName = getIntent().getStringExtra(
				"strMArqueurPhrasesFileName");
	}
	
   // Reads the file names from the tab separated line of the chosen text
	private void getFilesNamesNew() {

		// Field 0 of the line is not read here; the line needs at least seven tab-separated
		// fields. For example, "T\ta.txt\tat.txt\taw\tap\tam.txt\tapm.txt" gives a.txt as the
		// text, at.txt as the translation, aw and ap as the two recordings, and the last two as
		// the word and sentence marker files.
		String[] result = Titlesnames.get(textChoosed).split("\t");
		
		txtFileName = result[1];
		txtFileNameTranslation = result[2];
		txtSoundFileName = result[3];
		strSoundPhrasesFileName = result[4];
		strMarqueurMotsFileName = result[5];
		strMarqueurPhrasesFileName = result[6];
	}
	
	/**
	 * The index is 0-based here, as the click handler passes it; snd must already hold the words
	 * recording that the click handler created.
	 */
	protected void prononceCliquedWord(int indexOfClikedWord) {
		// Get the start and end positions ( in millisecond) of the word in
		// the sound file, then play it from start to end
		final int From = Integer.valueOf(marqueurWordsPosition
				.get(indexOfClikedWord * 2));
		// With markers 0 400 450 900, index 1 plays from 450 to 900 ms.
		final int To = Integer.valueOf(marqueurWordsPosition
				.get(indexOfClikedWord * 2 + 1));

		// Playback starts only in the seek-complete callback, so the first sound heard is at the
		// word's start.
		snd.seekTo(From);
		snd.setOnSeekCompleteListener(new OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(final MediaPlayer mp) {
				snd.start();
				// Polls every 100 ms on the main looper, without blocking it, until the position
				// reaches the word's end time or the sound stops playing, then releases the player
				// and sets snd to null. Stop or another reading that replaced it ends the polling.
				progHandler.post(new Runnable() {
					public void run() {
						if (snd != mp)
							return;
						int currPos = snd.getCurrentPosition();
						if (currPos < To && snd.isPlaying()) {
							progHandler.postDelayed(this, 100);
							return;
						}
						snd.stop();
						snd.reset();
						snd.release();
						snd = null;
					}
				});
			}
		});

	}

	/* Prepare Translations */
	private void prepareTranslation() {
		try {
			if (txtFileNameTranslation != null) {
				// The "txt/" prefix is added to the field itself, so this method is meant to run
				// once per activity.
				txtFileNameTranslation = "txt/" + txtFileNameTranslation;
				InputStream inputStream;

				inputStream = getAssets().open(txtFileNameTranslation);
				BufferedReader buffer = new BufferedReader(
						new InputStreamReader(inputStream));
				String line;
				// Each line becomes one translation; line k belongs to word k + 1.
				while ((line = buffer.readLine()) != null) {
					listOfWordsInTheTextTranslated.add(line);
				}
				buffer.close();
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Fill the text box and compute the character position of each word
	// and each sentence
	private void prepareListOfWordsAndPositions() {

		// Read itemize the words/txt and Set The Editext
		try {
			// Same one-time "txt/" prefix on the field as in prepareTranslation.
			txtFileName = "txt/" + txtFileName;
			InputStream inputStream;

			inputStream = getAssets().open(txtFileName);
			BufferedReader buffer = new BufferedReader(new InputStreamReader(
					inputStream));
			String line;
			while ((line = buffer.readLine()) != null) {

				// Itemize paragraphs
				listOfPhrasesInTheText.add(line);

				// Itemize Words
				String[] words = line.split(" ");// space
				// Splitting on a single space turns a double space into an empty word; it still
				// counts with its + 1, so the offsets below stay in step with the box text.
				for (String word : words)
					listOfWordsInTheText.add(word);

				// write to editText
				edt.append(line);
				// The appended line break is the extra character counted for the last word of each
				// line and for each line.
				edt.append("\n");

			}
			// The click lookup, word highlighting and marker indexing all rely on this word count
			// and on the offsets computed below.
			nbrOfWords = listOfWordsInTheText.size();
			wordsPosition = new int[nbrOfWords];
			// Positions are the sum of (length + 1) over the preceding words, where the + 1
			// stands for the space or line break after each word. For the words "ab", "cde", "f"
			// this gives 0, 3, 7.
			wordsPosition[0] = 0;
			for (int i = 1; i < nbrOfWords; i++)
				for (int j = i; j >= 1; j--) {
					wordsPosition[i] = wordsPosition[i]
							+ listOfWordsInTheText.get(j - 1).length() + 1; // +1
																			// space
				}

			// For Paragraphs
			nbrOfSentences = listOfPhrasesInTheText.size();
			sentencesPosition = new int[nbrOfSentences];
			// Same sum over lines, with the + 1 standing for the appended '\n'. For the lines "ab
			// cd" and "efg" this gives 0, 6.
			sentencesPosition[0] = 0;
			for (int i = 1; i < nbrOfSentences; i++)
				for (int j = i; j >= 1; j--) {
					sentencesPosition[i] = sentencesPosition[i]
							+ listOfPhrasesInTheText.get(j - 1).length() + 1; // +1
																				// to
																				// count
																				// '\n'

				}

			// Set size and position
			edt.setTextSize(edtTextSize);
			// Places the cursor just after the first character of the text.
			edt.setSelection(1);
			// close
			buffer.close();
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets up the translation label and the edit box; the cursor is hidden but the box stays
	 * clickable so that taps reach the word listener.
	 */
	private void configureEditBox() {

		txtFr = this.findViewById(R.id.txtfr);
		txtFr.setTextSize(15);
		txtFr.setBackgroundColor(Color.YELLOW);

		edt = findViewById(R.id.editText1);
		// Starts with moga.ttf, the same file as entry 4 of the font dialog.
		Typeface tf = Typeface.createFromAsset(this.getBaseContext()
				.getAssets(), "fonts/moga.ttf");
		edt.setTypeface(tf);
		edt.setEnabled(true);
		edt.setClickable(true);
		edt.setCursorVisible(false);
		edt.setLineSpacing(40, 1);
		edt.setPadding(20, 20, 20, 20);

	}

	// ***********************************************************************
	// For Menu Options
	// ***********************************************************************
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mymenu, menu);
		return true;
	}

	/**
	 * The about item shows a dialog with contact text whose email address is linkified; the font
	 * item opens ShowDialog. True is returned for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.menuAbout:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			TextView tv = new TextView(this);
			tv.setText("Sam Writer");
			tv.append("\n");
			tv.append("\n");
			tv.append("author@mail.example");
			tv.append("\n");
			Linkify.addLinks(tv, Linkify.EMAIL_ADDRESSES);
			builder.setTitle("Author");
			builder.setView(tv);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			builder.create();
			builder.show();
			break;
		case R.id.menuFontPlus:
			ShowDialog();
			break;
		}
		return true;
	}

	/**
	 * Builds a dialog with a sample line, a list of eight fonts and a text size seek bar, all of
	 * which change the edit box while the dialog is open.
	 */
	public void ShowDialog() {

		/* dialog with a font list and a text size seekbar */
		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(lp);
		TextView tv = new TextView(getApplicationContext());
		tv.setText("نموذج");
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setTextSize(40);
		tv.setTextColor(Color.BLUE);
		layout.addView(tv);

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final SeekBar seek = new SeekBar(this);
		// The seek bar is set to the current size. Its range of 0 to 200 goes past the button
		// limits: at 120 the plus button does nothing, and the minus button lowers the size one
		// step at a time to 119 and below.
		seek.setMax(200);
		seek.setProgress((int) edtTextSize);
		seek.setLayoutParams(lp);
		seek.setPadding(10, 10, 10, 10);

		final ListView listview = new ListView(getApplicationContext());
		// The order of these names matches the cases of the position switch below.
		String[] values = new String[] { "Andalous", "Cordoba", "Kyrawan",
				"Mashq", "Moga", "Naqsh", "Rasheeq-Bold", "Sindibad-Bold" };
		final ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < values.length; ++i) {
			list.add(values[i]);
		}
		final StableArrayAdapter adapter = new StableArrayAdapter(this,
				android.R.layout.simple_gallery_item, list);
		listview.setAdapter(adapter);
		listview.setLayoutParams(lp);
		listview.setBackgroundColor(Color.rgb(112, 128, 100));
		layout.addView(listview);

		layout.addView(seek);

		builder.setView(layout);
		builder.setTitle("Font");

		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				// Every visible row is reset to the list colour before the tapped row turns
				// yellow.
				for (int i = 0; i < listview.getChildCount(); i++)
					listview.getChildAt(i).setBackgroundColor(
							Color.rgb(112, 128, 100));
				view.setBackgroundColor(Color.rgb(112, 128, 100));
				edt = findViewById(R.id.editText1);
				Typeface typeface = Typeface.createFromAsset(
						Histoirea.this.getBaseContext().getAssets(),
						"fonts/Andalus.ttf");
				view.setBackgroundColor(Color.YELLOW);
				// Maps the tapped row to its font asset; the Andalus font loaded above stays in
				// use if no case matches.
				switch (position) {
				case 0:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Andalus.ttf");
					break;
				case 1:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Cordoba.ttf");

					break;
				case 2:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Kyrawan.ttf");

					break;
				case 3:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Mashq.ttf");

					break;
				case 4:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/moga.ttf");

					break;
				case 5:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Naqsh.ttf");
					break;
				case 6:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Rasheeq-Bold.ttf");
					break;
				case 7:
					typeface = Typeface.createFromAsset(
							Histoirea.this.getBaseContext().getAssets(),
							"fonts/Sindibad-Bold.ttf");
					break;
				}
				// The sample line and the edit box get the same typeface, so the dialog previews
				// what the text looks like.
				tv.setTypeface(typeface);
				edt.setTypeface(typeface);
				edt.setPadding(20, 20, 20, 20);
				listview.buildDrawingCache(true);
			}
		});

		seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

				// Applies every change immediately, whether from a drag or a tap on the bar.
				edtTextSize = seek.getProgress();
				edt.setTextSize(edtTextSize);
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {

			}
		});

		// Dialog bottom buttons add
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();

	}

	/******************************************************************************/
	/* extracting the cliqued word code */
	/******************************************************************************/
	// Select the word under the cursor and return its start position
	public int selectCurrentWord() {
		// Looks for runs of \w characters and selects the last run whose span, ends included,
		// contains the cursor; the offset returned is 0 when no run matches, which is also the
		// first word's offset.
		EditText edit = findViewById(R.id.editText1);
		Editable currentText = edit.getText();
		int current = edit.getSelectionStart();
		int selectionStart = 0;
		Matcher matcher = Pattern.compile("\\w+").matcher(currentText);
		while (matcher.find()) {
			if (current >= matcher.start() && current <= matcher.end()) {
				final int start = matcher.start();
				final int end = matcher.end();
				edit.setSelection(start, end);
				selectionStart = edit.getSelectionStart();
			}
		}
		return selectionStart;
	}

	/**
	 * Returns the 1-based index of the word whose computed offset equals charPosition, or 0 when
	 * none does.
	 */
	public int whichWordCliqued(int charPosition) {
		int whichWord = 0;

		int i;
		for (i = 0; i < wordsPosition.length; i++)
			if (wordsPosition[i] == charPosition)
				whichWord = i + 1;

		return whichWord;
	}

	/**
	 * Selects a 1-based word; word 2 of "ab cde f" spans offsets 3 to 6.
	 */
	public void selectWord(int whichWord) {

		int from, to;
		from = wordsPosition[whichWord - 1];
		to = from + listOfWordsInTheText.get(whichWord - 1).length();
		edt.setSelection(from, to);

	}

	/* Read and select the current sentence starting 1 */
	public void selectSentence(int whichSentence) {

		int from, to;
		from = sentencesPosition[whichSentence - 1];
		to = from + listOfPhrasesInTheText.get(whichSentence - 1).length();
		edt.setSelection(from, to);

	}

	/* **********************************************************************/
	/* Lifecycle: Admob banner and sound */
	/* **********************************************************************/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adView.destroy();
		// Focus is abandoned with the same listener instance that requested it in onCreate.
		audioManager.abandonAudioFocus(onAudioFocus);
		ThreadIsRunningWords = false;
		ThreadIsRunningPhrases = false;
		if (snd != null) {
			snd.stop();
			snd.reset();
			snd.release();
			snd = null;
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Clearing the flags together with releasing snd ends any polling thread when the activity
		// is no longer visible.
		ThreadIsRunningWords = false;
		ThreadIsRunningPhrases = false;
		stopSound();

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adView != null)
			adView.pause();
		// Playback stops whenever the activity leaves the foreground, not only when it is stopped.
		stopSound();
	}

	@Override
	protected void onStart() {

		super.onStart();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();

	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN:
			// resume playback
			if (snd != null)
				snd.start();

			break;

		case AudioManager.AUDIOFOCUS_LOSS:
			// Lost focus for an unbounded amount of time: stop playback and
			// release media player
			if (snd != null) {
				snd.stop();
				snd.release();
			}

			break;

		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			// Lost focus for a short time, but we have to stop
			// playback. We don't release the media player because playback
			// is likely to resume
			if (snd != null)
				snd.pause();
			break;

		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			// Lost focus for a short time, but it's ok to keep playing
			if (snd != null)
				snd.start();
			break;
		}
	}

	/* read positions */
	public void readMarqueurMotsFile(String strMarqueurMotsFileName) {
		try {
			// Cleared first so that reading again replaces the markers instead of adding to them.
			marqueurWordsPosition.clear();
			InputStream myinputstream = getAssets().open("marqueursmots/"
					+ strMarqueurMotsFileName);
			String line = "";
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(myinputstream));
			while ((line = bufferedReader.readLine()) != null) {
				// Every tab-separated value is appended in file order, so line breaks play no
				// part: lines "0\t400" and "450\t900" give 0, 400, 450, 900.
				String[] aChap = line.split("	"); // tab only
				for (String chap : aChap)
					marqueurWordsPosition.add(chap);
			}
			myinputstream.close();
			bufferedReader.close();

		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	public int randomInt() {
		// nextInt(11) gives 0 to 10, so the result runs from 5 to 15 inclusive.
		final int MIN = 5;
		final int MAX = 15;
		Random random = new Random();
		return random.nextInt((MAX - MIN) + 1) + MIN;
	}

	/**
	 * Reads the sentence markers the same way as the word markers, flattening the tab-separated
	 * values of every line, then converts them to int.
	 */
	public void readFileMarqueursphrases(String strMarqueursphrasesFileName) {
		ArrayList<String> chapitres = new ArrayList<String>();
		try {

			InputStream myinputstream = getAssets().open(
					"marqueursphrases/" + strMarqueursphrasesFileName);
			String line = "";
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(myinputstream));
			while ((line = bufferedReader.readLine()) != null) {
				String[] aChap = line.split("	"); // tab
				for (String chap : aChap)
					chapitres.add(chap);
			}

			bufferedReader.close();
			myinputstream.close();

		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
		// If opening or reading fails, only the values read so far are converted, so the array can
		// be empty; a value that is not a number throws NumberFormatException here.
		int[] positions = new int[chapitres.size()];
		String[] fields = chapitres.toArray(new String[chapitres.size()]);
		for (int i = 0; i < fields.length; i++) {
			positions[i] = Integer.valueOf(fields[i]);

		}
		sentencesAudioPosition = positions;
	}

	// *********************************************************************
	/* Read the titles list from the assets */
	// *********************************************************************
	private void readTextsTitles(String filetitles) {
		try {
			InputStream textstitles = getAssets().open(filetitles);
			BufferedReader readertextstitles = new BufferedReader(
					new InputStreamReader(textstitles));
			int ij = 0;
			// The first three lines of the titles file are headers and are skipped.
			while (ij < 3) {
				readertextstitles.readLine();// to avoid first Comment
				ij++;
			}
			String line;
			// Every remaining line is kept, so the index in textChoosed counts from the fourth
			// line of the file.
			while ((line = readertextstitles.readLine()) != null)
				Titlesnames.add(line);
			readertextstitles.close();
			textstitles.close();
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
	}

	/******************************/
	public void stopReading() {
		// Used by OnAudioFocus on a permanent focus loss; it sets playing to false and releases
		// snd without a reset.
		if (snd != null) {
			snd.stop();
			snd.release();
			playing = false;
			snd = null;
		}
	}

	@Override
	public void onBackPressed() {
		// isPlaying is checked before stop, then the player is reset and released as in the other
		// release paths.
		if (snd != null) {
			if (snd.isPlaying()) {
				snd.stop();
			}
			snd.reset();
			snd.release();
			snd = null;
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onBackPressed();
	}

	/*********************************************************************************/
	class OnAudioFocus implements OnAudioFocusChangeListener {

		/**
		 * The activity whose snd field the focus changes act on.
		 */
		Histoirea activity;

		public OnAudioFocus(Histoirea activity) {
			this.activity = activity;
		}

		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				// resume playback, which a transient loss paused, at the volume that a duck lowered
				if (this.activity.snd != null) {
					// Full volume is restored because a duck may have lowered it to 0.1; start
					// resumes a player paused by a transient loss.
					this.activity.snd.setVolume(1, 1);
					this.activity.snd.start();
				}

				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				// keep playing at an attenuated level
				if (this.activity.snd != null
						&& this.activity.snd.isPlaying()) {
					// Ducking only lowers a player that is playing; a paused or null one is left
					// alone.
					this.activity.snd.setVolume(0.1f, 0.1f);
				}
				break;

			case AudioManager.AUDIOFOCUS_LOSS:
				// Lost focus for an unbounded amount of time: stop playback and
				// release media player
				if (this.activity.snd != null
						&& this.activity.snd.isPlaying()) {
					// Only a playing player is released; a paused one stays in snd.
					this.activity.stopReading();
				}
				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// Lost focus for a short time, but we have to stop
				// playback. We don't release the media player because playback
				// is likely to resume
				if (this.activity.snd != null
						&& this.activity.snd.isPlaying()) {
					if (Histoirea.this.snd != null) {
						// Pausing keeps the player and its position so that a later focus gain can
						// resume it.
						this.activity.snd.pause();
					}
				}
				break;
			}
		}
	}

	/**
	 * An adapter for the font list whose row ids come from the item strings rather than the row
	 * positions.
	 */
	private class StableArrayAdapter extends ArrayAdapter<String> {

		/**
		 * Maps each font name to its position in the original list.
		 */
		HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

		public StableArrayAdapter(Context context, int textviewresid,
				List<String> objects) {
			super(context, textviewresid, objects);
			for (int i = 0; i < objects.size(); ++i) {
				// If two items had the same string, the later position would replace the earlier
				// one.
				mIdMap.put(objects.get(i), i);
			}
		}

		@Override
		public long getItemId(int position) {
			String item = getItem(position);
			// The id is looked up by item text, so it stays the same for an item however the list
			// is redrawn.
			return mIdMap.get(item);
		}

		@Override
		public boolean hasStableIds() {
			// True here tells the list that an item keeps its id across data changes, which the
			// name-keyed map provides.
			return true;
		}

	}

}
