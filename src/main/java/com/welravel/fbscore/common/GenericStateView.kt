/*
 * A reusable state panel that shows an optional icon, title, caption and button, and hides each
 * part whenever its value is null or empty. Construction inflates the layout, binds its four
 * children by id and attaches the root. It then applies the XML attributes through the same
 * property setters, so values from XML and from code take one path. Later changes go through the
 * properties or the matching set functions, and a button tap runs whatever action is stored when
 * the tap happens.
 */
package com.welravel.fbscore.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutGenericStateViewBinding
import com.belralin.icutils.utils.setVisible

@StabilityInferred(parameters = 0)
class GenericStateView @JvmOverloads constructor(
    context                                                       : Context,
    attrs                                                         : AttributeSet? = null,
) : FrameLayout( context, attrs, 0 ) {

    /**
     * Assigned once in init, before any setter runs; every property setter writes through it.
     */
    private val binding : LayoutGenericStateViewBinding

    //region Props
    @set:JvmName( "assignTitle" )
    var title       : String? = null
        set ( value ) {
            field       = value
            binding.titleText.apply {
                text    = value
                setVisible( !value.isNullOrEmpty(), false )
            }
        }

    /**
     * The JVM setter is renamed so that setCaption below does not clash with it; title,
     * buttonText, action and icon are renamed the same way.
     */
    @set:JvmName( "assignCaption" )
    var caption     : String? = null
        set ( value ) {
            field       = value
            binding.messageText.apply {
                text    = value
                setVisible( !value.isNullOrEmpty(), false )
            }
        }

    @set:JvmName( "assignButtonText" )
    var buttonText  : String? = null
        set ( value ) {
            field       = value
            binding.retryButton.apply {
                text    = value
                // The button stays hidden without text even when an action is set, so a usable
                // button needs both buttonText and action.
                setVisible( !value.isNullOrEmpty(), false )
            }
        }

    @set:JvmName( "assignAction" )
    var action      : ( () -> Unit )? = null
        set ( value ) {
            field       = value
            // The listener reads action at tap time rather than capturing value; with a null
            // action a tap does nothing.
            binding.retryButton.setOnClickListener { action?.invoke() }
        }

    @set:JvmName( "assignIcon" )
    var icon        : Drawable? = null
        set ( value ) {
            field       = value
            binding.stateIcon.apply {
                setImageDrawable( value )
                setVisible( value != null, false )
            }
        }
    //endregion

    //region Setters called as methods
    fun setTitle( value: String? ) { title = value }

    fun setCaption( value: String? ) { caption = value }

    fun setButtonText( value: String? ) { buttonText = value }

    fun setIcon( value: Drawable? ) { icon = value }

    fun setAction( value: ( () -> Unit )? ) { action = value }
    //endregion

    //region Init
    init {
        // Inflated without a parent so the children can be checked and bound here before addView
        // attaches the root.
        val view        = LayoutInflater.from( context ).inflate( R.layout.layout_generic_state_view, null, false )

        // Fails construction with the resource name of the absent child, so a layout without
        // retryButton, for example, throws here rather than on first use.
        fun missingView( id: Int ): Nothing =
            throw NullPointerException( "Missing required view with ID: " + view.resources.getResourceName( id ) )

        val messageText = ViewBindings.findChildViewById<TextView>( view, R.id.messageText ) ?: missingView( R.id.messageText )
        val retryButton = ViewBindings.findChildViewById<Button>( view, R.id.retryButton ) ?: missingView( R.id.retryButton )
        val stateIcon   = ViewBindings.findChildViewById<ImageView>( view, R.id.stateIcon ) ?: missingView( R.id.stateIcon )
        val titleText   = ViewBindings.findChildViewById<TextView>( view, R.id.titleText ) ?: missingView( R.id.titleText )
        // The layout's root must be a LinearLayout, or this cast throws.
        val root        = view as LinearLayout
        binding         = LayoutGenericStateViewBinding( root, messageText, retryButton, stateIcon, titleText )

        addView( root )

        // Each attribute is read at its own R.styleable.attrs_* index.
        val attrStyles  = context.obtainStyledAttributes( attrs, R.styleable.attrs, 0, 0 )

        try {
            // An attribute that is not set reads as null, so its view starts hidden.
            icon        = attrStyles.getDrawable    ( R.styleable.attrs_icon )
            title       = attrStyles.getString      ( R.styleable.attrs_title )
            caption     = attrStyles.getString      ( R.styleable.attrs_caption )
            buttonText  = attrStyles.getString      ( R.styleable.attrs_buttonText )
        } finally {
            // The TypedArray is recycled in finally, even if a read throws.
            attrStyles.recycle()
        }
    }
    //endregion

}
