/*
 * Runs the onboarding language picker: it shows a warning that names the device's system language
 * in four languages, four radio choices, a Continue button and a skip link. A radio click stores
 * its id in languageId and restyles Continue. Continue applies that id and skip applies English;
 * both clear the language-selection preference flag and open CarouselActivity. Each id from 0 to 3
 * is both an index into R.array.language_list and the value saved as the app-language option.
 */
package com.gardatec.dortavio.view.screens

import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.ActivityLanguageSelectionOnBoardBinding
import com.gardatec.dortavio.utility.LanguageHelper
import com.gardatec.dortavio.utility.Util
import java.util.Locale

class LanguageSelectionOnBoardActivity : AppCompatActivity() {
    /**
     * These ids index R.array.language_list directly, so that array must list English, Spanish,
     * German and French in this order.
     */
    private val spanish: Int = 1
    private val germany: Int = 2
    private val french: Int = 3
    private var english: Int = 0
    /**
     * Starts at the English id, so pressing Continue before any radio click applies English.
     */
    private var languageId: Int = 0
    private lateinit var binding: ActivityLanguageSelectionOnBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clicks()
        // clicks runs first, but the listeners only fire after onCreate returns, so the order of
        // these two calls does not matter.
        loadContent()
    }

    private fun loadContent() {
        binding.btnLangSelOnBContinue.background = getDrawable(R.drawable.bg_round_gray)

        var systemLanguage= Resources.getSystem().configuration.locales.get(0).displayLanguage
        // Capitalises only the first letter, so a display name such as "español" becomes "Español"
        // in the warning text.
        val firstChar: String? = systemLanguage?.substring(0,1)
        val firstRestChar: String? = systemLanguage?.substring(1)

        firstChar?.uppercase(Locale.getDefault())?.let {
            systemLanguage = "$it$firstRestChar"
        }

        binding.txtWaringOnBoard.text="""
             This app does not support ${systemLanguage}.
             Cette application ne prend pas en charge le ${systemLanguage}.
             Esta aplicación no es compatible con el ${systemLanguage}.
             Diese App unterstützt kein ${systemLanguage}.
             """.trimIndent()
        binding.txtLanguageHeaderBoard.text="Please select from the following supported languages:\nSeleccione uno de los siguientes idiomas admitidos:\nVeuillez sélectionner parmi les langues prises en charge suivantes:\nBitte wählen Sie aus folgenden unterstützten Sprachen:"
    }

    private fun clicks() {
        binding.radioEnglishOnBoard.setOnClickListener { radioButtonSelection(english) }
        binding.radioSpinOnBoard.setOnClickListener { radioButtonSelection(spanish) }
        binding.radioGermanyOnBoard.setOnClickListener { radioButtonSelection(germany) }
        binding.radioFrancOnBoard.setOnClickListener { radioButtonSelection(french) }
        // Continue applies whatever languageId holds, while the skip link below always applies the
        // English id.
        binding.btnLangSelOnBContinue.setOnClickListener{
            AppPref.setLanguageSelection(false)
            selectLanguage(languageId)
            val i = Intent(this, CarouselActivity::class.java)
            startActivity(i)
        }
        binding.txtSkipToHomeLanguageOnBoard.setOnClickListener{
            AppPref.setLanguageSelection(false)
            selectLanguage(english)
            val i = Intent(this, CarouselActivity::class.java)
            startActivity(i)
        }
    }

    private fun resetRadioButton() {
        binding.radioEnglishOnBoard.isChecked = false
        binding.radioSpinOnBoard.isChecked = false
        binding.radioGermanyOnBoard.isChecked = false
        binding.radioFrancOnBoard.isChecked = false
    }

    private fun radioButtonSelection(id: Int) {
        languageId = id
        // Every radio button is cleared before one is checked, so only one stays selected even if
        // the layout does not group them.
        resetRadioButton()
        when (id) {
            english -> { binding.radioEnglishOnBoard.isChecked = true }
            spanish -> { binding.radioSpinOnBoard.isChecked = true }
            germany -> { binding.radioGermanyOnBoard.isChecked = true }
            french -> { binding.radioFrancOnBoard.isChecked = true }
        }
        // loadContent starts Continue with the gray background, and it switches to the dark one
        // only after a language is picked.
        binding.btnLangSelOnBContinue.isEnabled = true
        binding.btnLangSelOnBContinue.background = getDrawable(R.drawable.background_card_text_default_black)
    }

    private fun selectLanguage(lId: Int): ContextWrapper {
        // Select Preferred Language
        val appLanguage = resources.getStringArray(R.array.language_list)
        // lId must be a valid index into language_list; LanguageHelper turns that entry into the
        // language code used to build the Locale.
        val mLanguageCode = LanguageHelper.getAppLanguage(appLanguage[lId])
        val locale = Locale(mLanguageCode)
        // The option is saved before Util.initialLocalised and updateLocale run.
        changeAppLanguage(lId)
        Util.initialLocalised(this)
        return LanguageHelper.updateLocale(this, locale)
    }

    private fun changeAppLanguage(optValue: Int) {
        AppPref.setAppLanguageOption(optValue)
    }
}
