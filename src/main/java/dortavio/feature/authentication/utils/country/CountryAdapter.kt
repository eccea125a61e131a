package dortavio.feature.authentication.utils.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.mapui.data.Country
import com.gardatec.dortavio.databinding.RowCountryFlagBinding

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider

/**
 * Shows a fixed country list filtered by search text. The adapter also wires the search field,
 * clear button and no-result label.
 */
class CountryAdapter(
    val context: Context,
    val editTextSearch: EditText,
    val imgClearQuery: ImageView,
    private val textViewNoResult: TextView,
    private val countries: List<Country>,
    val onCountryChange: (country: Country) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {
    /**
     * Starts as the full list, so every country shows before any typing.
     */
    private var filteredCountries: List<Country> = countries

    init {
        // Initially hide clear button
        imgClearQuery.visibility = View.GONE

        // Listener for image button to clear search field
        imgClearQuery.setOnClickListener {
            clearSearch()
        }

        // Use TextWatcher for search filtering
        editTextSearch.addTextChangedListener(SearchTextWatcher(this))


        // Handle search keyboard action
        editTextSearch.setOnEditorActionListener(CountrySearchActionListener(this))
    }

    /**
     * Setting empty text fires the TextWatcher, which refilters to all countries and hides the
     * button.
     */
    fun clearSearch() {
        // Clear the text in the EditText
        editTextSearch.setText("")
    }

    override fun getSectionTitle(position: Int): String {
        // Fast-scroll bubble shows the first letter; an empty name yields an empty title.
        return filteredCountries[position].name.firstOrNull()?.toString() ?: ""
    }

    // Function to filter countries based on search text
    fun filterCountries(query: String) {
        // Case-insensitive substring match. An empty query keeps every country; "an" matches
        // both "France" and "Andorra".
        filteredCountries = countries.filter { it.name.contains(query, ignoreCase = true) }
        // Show or hide "no result" text based on whether results are found
        if (filteredCountries.isEmpty()) {
            textViewNoResult.visibility = View.VISIBLE
        } else {
            textViewNoResult.visibility = View.GONE
        }

        // Notify the adapter that the data has changed
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredCountries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent drops the layout's root params, so they are set below.
        val binding = RowCountryFlagBinding.inflate(LayoutInflater.from(parent.context), null, false)
        // Rows fill the list width and wrap their content height.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CountryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CountryViewHolder is created, so this cast holds.
        val viewHolder = holder as CountryViewHolder
        viewHolder.bind(filteredCountries[position])
    }
}
