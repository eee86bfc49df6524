/*
 * Builds the list of sound categories, shows it as a wrapping grid of buttons, and saves the
 * user's ordering when the start button is pressed. onCreate sets up a Flexbox layout manager,
 * then initData fills listCategoryStyle, either from the database or from 28 built-in entries that
 * it also writes to the database. initDataCategoryStyle then hands those same model objects to a
 * FlowAdapter. On click, onClick moves selected categories to the front, stores the list as JSON
 * through PrefsManager, sets the first-run flag to false and opens MainActivityNew.
 */
package com.jm.pranksound.screen.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.admob.util.PrefsManager
import app.flow.FlowAdapter
import butterknife.ButterKnife
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jm.entertainment.pranksound.R
import com.jm.pranksound.PrankSoundApplication
import com.jm.pranksound.model.CategoryStyleModel
import com.google.gson.Gson

/**
 * Only the start button registers this activity as its click listener, so onClick never checks
 * which view was clicked.
 */
class StartedActivity  : BaseActivity(), View.OnClickListener {

    // RecyclerView
    private var recyclerViewButton: RecyclerView? = null

    /**
     * Stays null until initDataCategoryStyle runs during onCreate.
     */
    var buttonAdapter: FlowAdapter? = null
    var startButton: LinearLayout? = null
    /**
     * Holds the same object references as listCategoryStyle, so a change to a model's selected
     * flag made through this list is visible in onClick.
     */
    var buttonItems: ArrayList<CategoryStyleModel> = ArrayList()
    /**
     * Output of onClick: a copy of listCategoryStyle with the selected entries moved to the front;
     * this is the list serialized to preferences.
     */
    private var listCategoryStyleModel: ArrayList<CategoryStyleModel> = ArrayList()
    /**
     * Source list, filled once by initData with either the seeded defaults or the rows the DAO
     * returns.
     */
    private var listCategoryStyle: ArrayList<CategoryStyleModel> = ArrayList()

    /**
     * Appends to buttonItems rather than replacing it, so a second call would show every category
     * twice; only initData calls it, once. If recyclerViewButton is still null, the ?. skips the
     * assignment and no buttons appear, which is why onCreate looks the view up first.
     */
    private fun initDataCategoryStyle() {
        for (index in listCategoryStyle.indices) {
            buttonItems.add(listCategoryStyle[index])
        }

        buttonAdapter = FlowAdapter(this@StartedActivity, buttonItems)
        recyclerViewButton?.adapter = buttonAdapter
    }

    private fun initData() {
        // Seeding happens only when the DAO returns null or an empty list, so the defaults are
        // written on the first run and read back on later runs.
        if (PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().getAll() == null || PrankSoundApplication.getInstance().getDatabase().categoryStyleDao()
                .getAll().size == 0
        ) {
            // The seed entries have ids 1 to 28 in order, all with selected false. The background
            // drawables cycle through seven resources: id 8 uses 01 again and id 14 uses 07.
            listCategoryStyle.add(
                CategoryStyleModel(
                    1,
                    "Fart Sound",
                    R.drawable.ic_fart_sound,
                    R.drawable.ic_bg_detail_info_new_01,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    2,
                    "Fart Song",
                    R.drawable.ic_fart_song,
                    R.drawable.ic_bg_detail_info_new_02,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    3,
                    "Air Horn",
                    R.drawable.ic_air_horn,
                    R.drawable.ic_bg_detail_info_new_03,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    4,
                    "Car Horn",
                    R.drawable.ic_car_horn,
                    R.drawable.ic_bg_detail_info_new_04,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    5,
                    "Hair Trimmer",
                    R.drawable.ic_hair_trimmer,
                    R.drawable.ic_bg_detail_info_new_05,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    6,
                    "Hair Dryer",
                    R.drawable.ic_hair_dryer,
                    R.drawable.ic_bg_detail_info_new_06,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    7,
                    "Woman Sneeze",
                    R.drawable.ic_woman_sneeze,
                    R.drawable.ic_bg_detail_info_new_07,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    8,
                    "Man Sneeze",
                    R.drawable.ic_man_sneeze,
                    R.drawable.ic_bg_detail_info_new_01,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    9,
                    "Baby Sneeze",
                    R.drawable.ic_baby_sneeze,
                    R.drawable.ic_bg_detail_info_new_02,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    10,
                    "Woman Cough",
                    R.drawable.ic_woman_cough,
                    R.drawable.ic_bg_detail_info_new_03,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    11,
                    "Baby Cough",
                    R.drawable.ic_baby_cough,
                    R.drawable.ic_bg_detail_info_new_04,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    12,
                    "Man Cough",
                    R.drawable.ic_man_cough,
                    R.drawable.ic_bg_detail_info_new_05,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    13,
                    "Baby Cry",
                    R.drawable.ic_baby_cry,
                    R.drawable.ic_bg_detail_info_new_06,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    14,
                    "Woman Cry",
                    R.drawable.ic_woman_cry,
                    R.drawable.ic_bg_detail_info_new_07,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    15,
                    "Baby Laugh",
                    R.drawable.ic_baby_laugh,
                    R.drawable.ic_bg_detail_info_new_01,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    16,
                    "Funny Police",
                    R.drawable.ic_police,
                    R.drawable.ic_bg_detail_info_new_02,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    17,
                    "Gun",
                    R.drawable.ic_gun_n,
                    R.drawable.ic_bg_detail_info_new_03,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    18,
                    "Breaking",
                    R.drawable.ic_breaking,
                    R.drawable.ic_bg_detail_info_new_04,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    19,
                    "Animal",
                    R.drawable.ic_animal,
                    R.drawable.ic_bg_detail_info_new_05,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    20,
                    "Burp",
                    R.drawable.ic_burp,
                    R.drawable.ic_bg_detail_info_new_06,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    21,
                    "Door Bell",
                    R.drawable.ic_door_bell,
                    R.drawable.ic_bg_detail_info_new_07,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    22,
                    "Electric Baton",
                    R.drawable.ic_electric_baton,
                    R.drawable.ic_bg_detail_info_new_01,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    23,
                    "Meme sound",
                    R.drawable.ic_meme,
                    R.drawable.ic_bg_detail_info_new_02,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    24,
                    "Clocking",
                    R.drawable.ic_clocking,
                    R.drawable.ic_bg_detail_info_new_03,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    25,
                    "Halloween",
                    R.drawable.ic_halloween,
                    R.drawable.ic_bg_detail_info_new_04,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    26,
                    "Tools",
                    R.drawable.ic_tools,
                    R.drawable.ic_bg_detail_info_new_05,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    27,
                    "Eating sounds",
                    R.drawable.ic_eating_sound,
                    R.drawable.ic_bg_detail_info_new_06,
                    false
                )
            )
            listCategoryStyle.add(
                CategoryStyleModel(
                    28,
                    "Scary",
                    R.drawable.ic_scary,
                    R.drawable.ic_bg_detail_info_new_07,
                    false
                )
            )

            // Rows are inserted one at a time. On this branch the screen uses the in-memory list,
            // not rows read back from the database.
            for (index in listCategoryStyle.indices) {
                PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().insert(listCategoryStyle[index])
            }
        } else {
            // The cast requires getAll to return an ArrayList instance. The categories appear in
            // the order the DAO returns them.
            listCategoryStyle = PrankSoundApplication.getInstance().getDatabase().categoryStyleDao().getAll() as ArrayList<CategoryStyleModel>
        }


        // Runs after either branch, so the adapter is always built from whichever source filled
        // listCategoryStyle.
        initDataCategoryStyle()
    }

    /**
     * Suppresses the lint warning about view ids that may be missing from the inflated layout.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or the lookups would return
        // null.
        setContentView(R.layout.started_activity)

        // ButterKnife is bound, but the views used here are still looked up by hand with
        // findViewById.
        ButterKnife.bind(this)

        this.recyclerViewButton = findViewById(R.id.recycler_view)

        // Items flow left to right and wrap onto new lines when a row is full. STRETCH makes each
        // item as tall as the tallest item in its line.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH

        // The layout manager is attached before initData attaches the adapter.
        recyclerViewButton?.layoutManager = layoutManager

        initData()

        // The listener is attached only after the data has loaded, so onClick always sees a filled
        // listCategoryStyle.
        startButton = findViewById(R.id.ln_get_started)

        startButton?.setOnClickListener(this@StartedActivity)
    }

    /**
     * Builds the saved order. Each selected model is removed from its current place and inserted
     * at index 0, so selected entries end up first, in reverse of their original order. Unselected
     * entries keep their relative order. Example: [A,B,C,D] with B and D selected becomes
     * [B,A,C,D], then [D,B,A,C].
     */
    override fun onClick(v: View?) {
        // Clearing first means a repeated click starts from a fresh copy instead of adding to the
        // previous result.
        listCategoryStyleModel.clear()
        listCategoryStyleModel.addAll(listCategoryStyle)

        for (index in listCategoryStyle.indices) {
            if (listCategoryStyle[index].selected){
                // remove deletes the first element equal to this model before it is re-added at
                // the front, so each model appears only once.
                listCategoryStyleModel.remove(listCategoryStyle[index])
                listCategoryStyleModel.add(0,listCategoryStyle[index])
            }
        }

        // finish only asks for the activity to be destroyed. The rest of this method still runs,
        // so the preferences below are written.
        startActivity(Intent(this@StartedActivity, MainActivityNew::class.java))

        finish()

        val gson: Gson = Gson()

        // Gson turns the reordered list into a JSON array string, including each model's selected
        // flag.
        val jsonInString: String = gson.toJson(listCategoryStyleModel)

        // Stores the JSON with PrefsManager. The next line sets the first-run flag to false, which
        // records that this screen has been completed.
        PrefsManager.getInstance(this@StartedActivity).setMyObject(jsonInString)
        PrefsManager.getInstance(this@StartedActivity).setFirstRunApp(false)
    }
}
