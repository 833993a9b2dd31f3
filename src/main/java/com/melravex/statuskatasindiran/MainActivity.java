/*
 * Runs a one-screen quote viewer: a tap on Next or Previous, or any recognised swipe, picks a
 * random entry from the quotes array and writes it into the single TextView info. Copy, Speak and
 * the share menu item each read back whatever info currently holds, so they act on the quote last
 * shown. onCreate wires the views, ads, text-to-speech engine and Swipe object, and onResume and
 * onPause open and close the swipe subscription. Next and Previous share one tap counter that
 * shows a loaded interstitial on every tenth tap. The engine calls onInit later, which enables
 * Speak and reads the current text aloud.
 */
package com.melravex.statuskatasindiran;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.github.pwittchen.swipe.library.Swipe;
import com.github.pwittchen.swipe.library.SwipeEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Single screen that shows one of its quotes at a time, reads it aloud, copies it, shares it,
 * and picks a new one on button taps or swipes. Every tenth Next/Previous tap may show an
 * interstitial ad.
 */
public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Tap counter shared by Next and Previous through showInterstitial; it runs 1..10 and resets
     * to 1 on the tap that sees 10.
     */
    int counter = 1;
    /**
     * Single interstitial instance created in onCreate; showInterstitial and
     * requestNewInterstitial both read its loading and loaded state.
     */
    InterstitialAd mInterstitialAd;
    Button Next;
    Button Previous;
    Button Copy;
    Button Speak;
    Button btnNext;
    /**
     * Created in onCreate with this activity as its init listener, so it cannot speak until onInit
     * reports success; onDestroy stops and shuts it down.
     */
    private TextToSpeech tts;
    TextView info;
    /**
     * Animates its child views on Next and Previous, while the quote text itself always goes to
     * info.
     */
    ViewFlipper simpleViewFlipper;
    /** Subscription for Swipe observable */
    private Subscription subscription;
    /** Swipe library object */
    private Swipe swipe;
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Quote pool. Every display path picks an index uniformly with random.nextInt(quotes.length),
     * so the array must stay non-empty or nextInt throws. Each entry ends in a newline that is
     * copied, shared and spoken along with the text.
     */
    String[] quotes = {
            "Paku yang ditancapkan ke dalam dinding bukan hanya akan membuat dinding berlubang, lebih dari itu untuk mengetahui seberapa kokoh dinding itu seberapa kokoh dinding itu bertahan dari kehancuran :)\n"
            , "Biarlah ibadah-Mu menjadi rahasia Mu. Sebagaimana kamu merahasiakan dosa dosamu :)\n"
            , "Bagaimana bisa aku membalik arah, sedangkan namamu masih menjadi doa yang selalu aku ucap tanpa kenal lelah.\n"
            , "Daun yang jatuh tak pernak membenci angin. Dia membiarkan dirinya jatuh begitu saja. Tak melawan. Mengikhlaskan semuanya.\n"
            , "Tuhan mempunyai rencana yang baik saat kita bertemu orang-orang yang salah.\n"
            , "Jangan sok menjauh sama seseorang yang belum berhasil karena saat dia berhasil kamu bukan tipenya lagi.\n"
            , "Sesuatu yg dikerjakan dgn hati selalu mempermalukan sesuatu yg dikerjakan dgn otak.\n"
            , "Gunting kalah dengan batu, batu kalah dengan kertas, kertas kalah dengan gunting. Orang cerdas, orang kuat, orang kaya, semua kalah dari orang sabar\n"
            , "Pacaran aja masih modal orang tua doang sudah belagu minta ampun\n"
            , "Otakmu tidak sebesar mulutmu\n"
            , "Ketika saya saya salah apakah anda benar ? Thing Again\n"
            , "Jangan menilai orang dari cerita orang\n"
            , "Muka itu dirawat, Bukan diedit :)\n"
            , "Itu orang yang bermuka dua coba disumbangin satu dengan orang yang suka cari Muka !!\n"
            , "Ini hidup saya, kok kamu yang jadi sutradara !!!\n"
            , "Semua ada saatnya. jangan sombong saat anda ada diatas.\n"
            , "Aku lebih memilih sahabat yang mengerti kekuranganku, daripada seseorang kekasih yang selalu menyalahkan kekuranganku.\n"
            , "Mereka tidak disana saat itu terjadi. tapi kenapa mereka bercerita seakan-akan tahu segalanya.\n"
            , "Kamu itu baik banget. Tapi sayang, cuma pas ada maunya. !!!\n"
            , "Orang yang saat ini mengabaikan mu, Suatu hari nanti pasti membutuhkanmu.\n"
            , "Lebih baik di awal cuek, tapi akhirnya perhatian, daripada awalnya perhatian, tapi akhirnya cuek.\n"
            , "Jaman sekarang janji itu buat kalimat penenang. Rencana itu hanya ekspektasi, Selebihnya angan-angan.\n"
            , "Omonganmu kayak Balon warna-warni, tapi sayang, isi-nya angin doang.\n"
            , "Berkatalah hal yang positif tentang orang lain, karena kata-kata positif selalu kembali pada sumbernya.\n"
            , "Merendah bukan berarti rendah. Mengalah bukan berarti kalah. Memahami bukan berarti paham.\n"
            , "lucunya, mereka menertawai kekurangan orang lain sebelum melihat apa yang kurang pada dirinya sendiri. :))\n"
            , "Bila tekanan justru membuatmu tergila-gila, maka waktu akan membawamu jauh di depan orang rata-rata.\n"
            , "Orang yg bercita-cita tinggi ialah yang menganggap teguran keras baginya lebih lembut daripada sanjungan merdu seorang penjilat yang berlebihan\n"
            , "Secepat apapun kebohongan berlari , yakinlah bahwa kebenaran akan melewatinya.\n"
            , "Orang yang berpikiran dangkal selalu memikirkan hal yang merugikan orang lain.\n"
            , "Mereka tertawa melihat saya beda, dan saya pun tertawa melihat mereka sama.\n"
            , "Perjalanan hidup yang indah adalah ketika kita mampu berbagi bukan menikmatinya sendiri atau bahkan menyombongkan diri\n"
            , "Orang baik ialah orang yang malu jika perkataannya melebihi perbuatannya.\n"
            , "Orang yang sok tahu hanya akan menambah ketidaktahuannya.\n"
            , "Jangan membicarakan kejelekan orang lain karena yang jelek itu sesungguhnya adalah orang yang membicarakannya.\n"
            , "Mereka bilang impian saya terlalu besar. Saya bilang mereka berpikir terlalu kecil.\n"
            , "Ucapan itu ibarat angin, begitu diucapkan (ditiup) maka akan berhembus kemana-mana.\n"
            , "Teman yang dateng disaat dia butuh itu biasa. Teman yang dateng disaat kamu butuh, itu yang layak diperjuangkan. Coba cek siapa aja.\n"
            , "Aku mudah merasakan, tapi sulit menyatakan. Aku mudah mengharapkan, tapi sulit melepaskan. Aku mudah memaafkan, tapi sulit melupakan.\n"
            , "Jangan menilai orang atas kesalahan yang ia perbuat, tapi nilailah bagaimana cara ia bisa memperbaiki kesalahan tersebut\n"
            , "Hargai orang lain Jika Anda ingin dihargai, Jangan menghina jika tak mau dihina, dan jangan merendahkan orong lain jika tak mau direndahkan.\n"
            , "Orang yang otaknya kosong paling banyak bicaranya.\n"
            , "Inget becandaanya jangan kelewatan, karena kelewatan muternya jauh.\n"
            , "Merendahkan orang lain berarti menunjukkan kelemahan diri sendiri.\n"
            , "Seseorang yang mencintaimu karena bagusnya fisikmu, dan meninggalkanmu juga dengan alasan fisik. Suatu hari pun akan dicampakan karena fisiknya.\n"
            , "Yang menerimamu apa adanya akan kalah denga dia yang ingin merubahmu menjadi lebih baik.\n"
            , "Pertahankan yang terbaik. Karena yang menarik belum tentu yang terbaik.\n"
            , "Tidak selamanya orang baik akan diperlakukan dengan baik juga. Kadanag hidup memang tidak adil. Terbiasalah.\n"
            , "Jangan menghina masa lalu seseorang, karena kalian tidak tahu bagaimana masa depannya.\n"
            , "Seseorang yang luar biasa itu. Sederhana dalam ucapan tapi hebat dalam tindakan.\n"
            , "Bercerminlah dahulu sebelum kamu membuat cermin orang lain.\n"
            , "Hidup kita, panggung kita, jangan orang lain yang mengaturnya.\n"
            , "Biasanya, orang yang suka membuka aib orang lain dihadapanmu, adalah orang yang besar kemungkinan membuka Aib kamu dihadapan orang lain.\n"
            , "Saat kamu mampu memaafkan dan tersenyum kepada orang yang telah menyakitimu, kamu memastikan bahwa dirimu lebih baik darinya.\n"
            , "Jangan bangga apa yang deiberikan orang tua, tapi banggalah apa yang telah kamu berikan pada orang tua.\n"
            , "Jangan kenal seseorang dari \"katanya\", kenalilah seseorang dari \"nyatanya\".\n"
            , "Jadilah orang kecil yang berpikir besar. Jangan jadi orang besar yang selalu berpikir kecil dan sempit.\n"
            , "Orang paling sabar mampu memaafkan meskipun mampu membalas.\n"
            , "Baik atau buruk perbuatan kamu, pasti akan ada balesannya. Mungkin bukan besok, tapi nanti di lain waktu.\n"
            , "Munafik itu ketika mulut berkata tidak suka tapi hati berkata lain.\n"
            , "Jika aku memperlakukanmu sebagaimana kamu memperlakukanku, maka kamu akan membenciku.\n"
            , "Sangat susah tidur ketika hatimu sedang berperang melawan pikiranmu sendiri.\n"
            , "Kamu bilang cinta aku, akupun bilang begitu. Perbedaannya adalah, aku tidak membohongimu.\n"
            , "Tak seorang pun bisa kembali secara utuh setelah kita membuat lubang yang dalam di hatinya.\n"
            , "Menjadi jujur mungkin tidak membuatmu mendapatkan banyak teman, tapi akan selalu membuatmu mendapatkan teman yang sebenarnya.\n"
            , "Aku tidak kehilangan teman. Aku baru tersadar kalau tidak pernah punya satu teman pun.\n"
            , "Lebih baik dipukul seorang musuh ketimbang dicium seorang teman.\n"
            , "Berhati-hatilah pada siapa kamu berbagi masalah. Ingat, tidak setiap teman yang tersenyum padamu adalah teman terbaikmu.\n"
            , "Ketika kamu melihat orang yang baik, pikirkan untuk menjadi seperti dia. Ketika kamu melihat orang yang tak begitu baik, renungkanlah kelemahanmu sendiri.\n"
            , "Manusia yang paling lemah adalah orang yang tidak mampu mencari teman. Namun yang lebih lemah dari itu adalah orang yang mendapatkan banyak teman tapi menyia-nyiakannya.\n"
            , "Berkati-hati dalam berkata, karena begitu terucap, dia hanya bisa dimaafkan, tapi tidak bisa dilupakan.\n"
            , "JANGAN banggakan Apa Yang Punya KAMU. Banggakan bagaimana Caramu mendapatkan APA Yang KAMU Punya.\n"
            , "Karma tak pernah berjalan sendiri, ia selalu berjalan dibelakangmu, menunggu waktu yang tepat untuk menyadarkanmu.\n"
            , "Hanya diri sendiri yang bisa menghadapi, karena orang lain tak satupun yang bisa mengerti.\n"
            , "Jangan terlalu berharap pada orang lain. Terkadang mereka tak selalu ada ketika kamu butuh, dan kamu harus menjadi PAHLAWAN bagi dirimu sendiri.\n"
            , "Sahabat sejati takkan memiliki dua sisi yang bertolak belakang ketika didepan atau dibelakangmu.\n"
            , "Uang hanya mengesankan gadis malas. Ketika wanita bekerja keras, seseorang pria dengan uang adalah bonus, bukan tangga untuk meng-upgrade dirinya.\n"
            , "Air mata akan berbicara saat mulut tak mampu lagi menjelaskan sebuah rasa sakit.\n"
            , "Setiap kata ejekanmu. Kujadikan doa pembakar semangatku.\n"
            , "Berdirilah diatas cerminmu, sebelum kamu berdiri diatas cerminan orang lain.\n"
            , "Tuhan memberi kita satu lidah, akan tetapi memberi kita dua telinga, agar kita mendengar dua kali lebih banyak daripada berbicara.\n"
            , "Bekerjalah seperti tuyul, gak harus kelihatan, gak butuh pujian, gak gila jabatan, gak usah cari perhatian, tapi hasilnya jelas.\n"
            , "Jenius adalah 1 % inspirasi dan 99 % keringat.\n"
            , "Hidup ini bukan untuk membalas yang buruk dengan yang buruk, tapi bagaimana kamu belajar untuk membalas yang buruk dengan yang baik.\n"
            , "Lebih baik bicara apa adanya, daripada bicara terlalu tinggi, tapi kenyataannya nol besar.\n"
            , "Hati-Hati dengan mereka yang tak pernah sesuai antara ucapan dan tindakan.\n"
            , "Yang nggak terlihat, belum tentu nggak ada. Begitupun sebaliknya.\n"
            , "Cuma seseorang pengecut yang tidak berani meminta maaf ketika dirinya sadar melakukan kesalahan.\n"
            , "Aku tak pernah takut menerima pertolongan, namun, hanya satu yang aku takutkan, kelak, kamu datang memaksa imbalan.\n"
            , "Kalau belum bisa jadi baik, lebih baik diam. Kalau punya hal baik, jangan diam saja.\n"
            , "Akan lebih melegakan bila saling terbuka, daripada tertutup hanya menimbulkan luka.\n"
            , "Terkadang lebih baik dia jauh tapi kabarnya selalu ada, daripada dia dekat tapi bagaikan tiada.\n"
            , "Jangan pernah menyakiti perasaan dan hati seseorang, karena karma sesungguhnya masih terus berlaku.\n"
            , "Jika seseorang mencoba ingin menjatuhkan kamu dengan cara apapun, itu berarti kamu berada diatas mereka.\n"
            , "Terkadang kamu memilih untuk sendiri, jarena kamu menyadari bahwa tak ada yang mampu mencintaimu sebaik kamu mencintai diri sendiri.\n"
            , "Jangan terlalu berharap pada suatu yang tidak pasti, seperti halnya janji manisnya yang hanya berakhir dengan sebuah tanda tanya.\n"
            , "Jangan berjuang agar menjadi hebat. Tetapi berjuanglah untuk menjadi baik. Karena orang baik sudah pasti hebat.\n"
            , "Hanya seorang gadis sederhana yang menunggu pria yang mencintainya pada adanya.\n"
            , "Jika seseorang bisa mengetikan \"HaHaHa\", tanpa tertawa. Apa seseorang juga bisa mengetikan \"I Love You\" Tanpa perasaan.\n"
            , "Menjadi dewasa adalah sebuah pilihan, untuk mulai sadar bahwa orang-orang terdekat tidak selamanya selalu ada.\n"
            , "Ternyata jarak terjauh ialah ketika dua orang saing bertemu, tapi tak saling bertegur sapa.\n"
            , "Cobalah untuk mengejar, jangan terus menunggu.\n"
            , "Jangan suka mengerendahin orang, jika suatu hari nanti dia sukses, baginya kamu hanyalah sampah.\n"
            , "Setiap orang seperti bulan, selalu ada sisi gelap yang tak bisa ditunjukkan kepada orang lain.\n"
            , "Mulut diciptakan didepan, supaya tidak berbicara dibelakang.\n"
            , "Orang bijak bisa terlahir dari orang liar yang mendapat hidayah.\n"
            , "Hatimu tak sebaik captionmu.\n"
            , "Kecantikan tidak terletak pada wajah, kecantikan adalah cahaya di dalam hati.\n"
            , "Jika kalian mencari sosok yang sempurna, maka kalian akan mencari untuk selamanya.\n"
            , "Aku tidak punya waktu untuk membenci orang yang membenciku, karena aku terlalu sibuk mencintai mereka yang mencintaiku.\n"
            , "Berjuang itu sampai titik darah penghabisan. bukan sekali gagal langsung angkat tangan.\n"
            , "Terlalu banyak yang merasa dirinya hebat. Bukankah pepatah mengatakan bahwa diatas langit masih ada langit.\n"
            , "Karena langit tidak perlu menjelaskan bahwa kenapa dirinya tinggi.\n"
            , "Sampe mulutmu berbusa, saya tidak akan pernah mendengarkan apa yang kamu bicarakan tentang saya. Percayalah, orang yang menghina kita, tidak akan pernah bisa di atas kita.\n"
            , "Banyak yang ingin menjadi pahlawan, tetapi enggan untuk berkorban.\n"
            , "Beberapa orang terlalu hebat menjaga image, hingga lupa caranya menjaga perasaan.\n"
            , "Diam jauh lebih elegan daripada sibuk menghakimi dan mengumbar kesalahan orang lain, kemudian lupa untuk bercermin\n"
            , "Keindahan yang kau lihat sekarang belum tentu seindah yang kau bayangkan. Keburukan yang kau pikir sekarang, belum tentu seburuk yang engkau duga.\n"
            , "Jangan mudah menghakimi karena kisa masa lalu. Aku pasti pernah salah, dan kau pun tidak selalu benar. Kita semua tidak ada yang sempurna.\n"
            , "Jika kamu memiliki mata, lalu mengapa engkau melihat orang dengan telingamu. Perlakukanlah orang itu sesuai dengan apa yang engkau lihat. Dan tutuplah telingamu dari yang buruk tentang mereka.\n"
            , "Tidak harus mencela orang lain. Jangan mengumbar air orang lain hanya untuk membuktikan bahwa kita lebih baik. Biar saja Tuhan yang menilai. Kita sebagai menusia hanya bisa menjalani tanpa harus menghakimi.\n"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Banner ad loaded once at creation with a default request; nothing here reloads it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The interstitial is created once and reused. requestNewInterstitial() loads it, and
        // onAdClosed reloads it so an ad is ready for the next tenth tap.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so changing the unit needs no code edit
        // here.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full));

        // Reloading in onAdClosed means a shown ad is replaced only after the user dismisses it,
        // ready for the next tenth tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });


        // The engine initialises asynchronously and reports back through onInit on this activity.
        tts = new TextToSpeech(this, this);
        info = findViewById(R.id.text);
        // Adds 12 extra pixels between lines with a multiplier of 1, so line height is the font's
        // own height plus 12.
        info.setLineSpacing(12,1);

        // The font file must exist under assets/fonts, since createFromAsset throws if the asset
        // cannot be found.
        Typeface font1 = Typeface.createFromAsset(getAssets(),
                "fonts/Quote.ttf");
        info.setTypeface(font1);

        Next = findViewById(R.id.Next);
        Previous = findViewById(R.id.Previous);
        Copy = findViewById(R.id.copy);
        Speak = findViewById(R.id.Speak);
        simpleViewFlipper = findViewById(R.id.ViewFlipper01);

        // Built-in slide animations: the incoming child slides in from the left and the outgoing
        // one slides out to the right.
        Animation in = AnimationUtils.loadAnimation(this,android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right);
        simpleViewFlipper.setInAnimation(in);
        simpleViewFlipper.setOutAnimation(out);

        // Copies exactly what info shows, so the clipboard holds the last random quote and not any
        // fixed entry.
        Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is looked up on each tap instead of being cached in a
                // field.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(info.getText());
                Toast.makeText(MainActivity.this, "Text Tercopy", Toast.LENGTH_SHORT).show();
            }
        });

        // Each tap first advances the shared ad counter, then flips the view and sets a fresh
        // quote, so the ad check runs before the new text appears.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the next screen
                showInterstitial();
                // The flip and the new text are independent; the flipper's children change, while
                // the displayed quote comes from info.
                simpleViewFlipper.showNext();
                Random random = new Random();
                int maxIndex = quotes.length;
                // Each draw is independent, so the new quote can repeat the current one; with N
                // quotes the chance is 1 in N.
                int generatedIndex = random.nextInt(maxIndex);
                info.setText(quotes[generatedIndex]);
            }
        });requestNewInterstitial();



        // Mirrors Next except that the flipper steps backward; the quote is still a random pick,
        // not the one shown before.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Show the previous screen
                showInterstitial();
                // Steps the flipper back one child with the same in and out animations set for
                // Next.
                simpleViewFlipper.showPrevious();
                Random random = new Random();
                int maxIndex = quotes.length;
                int generatedIndex = random.nextInt(maxIndex);
                info.setText(quotes[generatedIndex]);
            }
        });requestNewInterstitial();

        // Speaking reads info at tap time, so it always voices the quote currently on screen.
        Speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                speakOut();
            }

        });


        /* Init swipe library observable */
        swipe = new Swipe();
    }

    // passes touch events to Swipe object
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to Swipe first, so gestures are seen even when a child view such as a
        // button consumes the touch.
        swipe.dispatchTouchEvent(event);
        // Normal dispatch still runs after Swipe sees the event, so buttons and other views keep
        // working.
        return super.dispatchTouchEvent(event);
    }

    @Override protected void onResume() {
        super.onResume();
        // Subscribes on every resume, since onPause unsubscribes.
        // Any swipe the Swipe object recognises picks a new random quote. Swipes never advance the
        // interstitial counter.
        subscription =
                swipe
                        .observe()
                        .subscribeOn(Schedulers.computation())
                        .subscribe(new Action1<SwipeEvent>() {
                            @Override
                            public void call(SwipeEvent swipeEvent) {
                                // Same random pick as the buttons, but without calling
                                // showInterstitial, so swipes leave the ad counter unchanged.
                                Random random = new Random();
                                int maxIndex = quotes.length;
                                int generatedIndex = random.nextInt(maxIndex);
                                info.setText(quotes[generatedIndex]);

                            }
                        });
    }

    /**
     * Ends the swipe subscription while the screen is not in the foreground, matching the
     * subscribe in onResume.
     */
    @Override protected void onPause() {
        super.onPause();
        // The field may be null or already ended; the helper checks both before unsubscribing.
        safelyUnsubscribe(subscription);
    }

    /**
     * Unsubscribes only a live subscription; a null one or one already ended is left as is, so
     * repeated pause calls do nothing extra.
     */
    private void safelyUnsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Inflates the menu resource that holds the share item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the action_settings item has behaviour; despite its id it launches a share of the
        // current quote.
        switch (id){
            case R.id.action_settings:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Shares the text exactly as shown, including the trailing newline each quote
                // carries.
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.info.getText().toString());
                shareIntent.setType("text/plain");
                // Wrapping in a chooser asks the user to pick a target app each time instead of
                // using a saved default.
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
                break;
            default:
                break;
        }

        // Returns true for every item, including ones not matched by the switch, so they are
        // reported as handled.
        return true;
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS only logs, leaving the engine unusable for speakOut.
        if (status == TextToSpeech.SUCCESS) {

            // Uses the device's default locale, not the language of the quotes, so pronunciation
            // follows the phone's setting.
            int result = tts.setLanguage(Locale.getDefault());
            // Missing data or an unsupported language only logs; Speak is not enabled in that
            // case.
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // Speak is enabled only here, after the engine and its language are ready.
                Speak.setEnabled(true);
                // Reads the current text aloud as soon as the engine is ready, so the user hears
                // whatever info holds at startup without tapping Speak.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Reads info at call time, so it voices whichever quote was last set by a button or swipe.
     */
    private void speakOut() {

        CharSequence text = info.getText();
        // QUEUE_FLUSH drops anything still being spoken, so a second tap restarts with the current
        // text instead of queuing behind the first.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "id1");
    }

    @Override
    public void onDestroy() {

        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stops any speech in progress before releasing the engine.
            tts.stop();
            // Releases the engine's resources; tts must not be used after this.
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Each call either advances the counter or, when it reads 10, tries to show the ad and resets;
     * starting from 1, taps 1 to 9 raise it to 10 and tap 10 shows the ad.
     */
    private void showInterstitial() {
        // The check runs before incrementing, so the counter never goes past 10.
        if(counter == 10){
            // If the ad has not finished loading, the tenth tap shows nothing and the chance waits
            // for the next cycle of ten.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // Reset happens whether or not the ad was shown, so a missed ad is not retried on the
            // next tap.
            counter=1;
        }else {
            counter++;
        }

    }

    /**
     * Called twice in onCreate and again from onAdClosed; the guard below turns a call into a
     * no-op while an ad is loading or already loaded.
     */
    private void requestNewInterstitial() {
        // Request a new interstitial ad if one is not already loaded.
        if (mInterstitialAd.isLoading() || mInterstitialAd.isLoaded()) {
            return;
        }

        // Otherwise, request an interstitial ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh default request starts the load; when it finishes, isLoaded becomes true for
        // showInterstitial.
        mInterstitialAd.loadAd(adRequest);
    }

}
