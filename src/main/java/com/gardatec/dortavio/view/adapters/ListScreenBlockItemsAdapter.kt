/*
 * Renders a list of ScreenBlock entries as three kinds of rows (profile button, logout button and
 * ad button) and passes the ScreenBlockAction of a tapped row to onClick. getItemViewType reads
 * each block's viewType, onCreateViewHolder turns that number into a matching holder, and
 * onBindViewHolder casts the block at that position to the subtype the holder expects.
 * screenBlocks is a public var and nothing here calls a notify method, so whoever replaces the
 * list must notify the adapter.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemScreenBlockProfileAdButtonBinding
import com.gardatec.dortavio.databinding.ItemScreenBlockProfileButtonBinding
import com.gardatec.dortavio.databinding.ItemScreenBlockProfileLogoutButtonBinding
import com.gardatec.dortavio.model.ScreenBlock
import com.gardatec.dortavio.model.ScreenBlockAction
import java.util.Locale

class ListScreenBlockItemsAdapter(
    var screenBlocks: List<ScreenBlock>,
    private val onClick: (action: ScreenBlockAction) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    // View types: 0 = profile button, 1 = logout button, anything else = ad button
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 or 1 falls through to the ad button, so an unknown value never
        // throws here.
        return when (viewType) {
            0 -> ProfileButtonViewHolder(
                ItemScreenBlockProfileButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            
            1 -> ProfileButtonLogoutViewHolder(
                ItemScreenBlockProfileLogoutButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            
            else -> ProfileADButtonViewHolder(
                    ItemScreenBlockProfileAdButtonBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                )

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each block's viewType matching its subtype. For example, a
        // ProfileButton block that reports viewType 1 gets a logout holder, and its cast throws
        // ClassCastException.
        when (holder) {
            is ProfileButtonViewHolder -> holder.bind(screenBlocks[position] as ScreenBlock.ProfileButton)
            is ProfileButtonLogoutViewHolder -> holder.bind(screenBlocks[position] as ScreenBlock.ProfileLogoutButton)
            is ProfileADButtonViewHolder -> holder.bind(screenBlocks[position] as ScreenBlock.ProfileADButton)
        }
    }
    
    override fun getItemCount() = screenBlocks.size
    
    override fun getItemViewType(position: Int): Int {
        return screenBlocks[position].viewType
    }
    
    inner class ProfileButtonViewHolder(private val binding: ItemScreenBlockProfileButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(v: ScreenBlock.ProfileButton) {
            
            binding.imageView.setImageResource(v.imageRes)
            binding.textView.setText(v.labelResId)
            
            binding.root.setOnClickListener {
                onClick(v.action)
            }
        }
    }
    
    inner class ProfileButtonLogoutViewHolder(private val binding: ItemScreenBlockProfileLogoutButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(v: ScreenBlock.ProfileLogoutButton) {
            
            // The string is lowercased first and then capitalized for the current locale, so a
            // resource such as "LOG OUT" shows as "Log out".
            binding.textView.text = binding.root.context.getString(v.buttonStrId)
                .lowercase(Locale.ROOT)
                .capitalize(LocaleList.current)
            // Here only the text view takes clicks, while the other holders listen on the whole
            // row.
            binding.textView.setOnClickListener {
                onClick(v.action)
            }
        }
    }
    
    inner class ProfileADButtonViewHolder(private val binding: ItemScreenBlockProfileAdButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(v: ScreenBlock.ProfileADButton) {
            
            // Ad rows bind nothing visual; only the click action is set.
            binding.root.setOnClickListener {
                onClick(v.action)
                
                
            }
        }
    }
}
