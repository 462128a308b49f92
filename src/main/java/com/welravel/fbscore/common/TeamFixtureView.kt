/*
 * A vertical, bordered container that inflates the team fixture layout into itself. It exposes the
 * team name, the status and the FixtureView through a public binding.
 */
package com.welravel.fbscore.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutTeamFixtureBinding

@StabilityInferred(parameters = 0)
class TeamFixtureView @JvmOverloads constructor(
    context                                                 : Context,
    attrs                                                   : AttributeSet? = null,
) : LinearLayout( context, attrs, 0 ) {

    val binding : LayoutTeamFixtureBinding

    init {
        // Inflating with this as the parent attaches the children directly, so the lookups below
        // search this view itself.
        LayoutInflater.from( context ).inflate( R.layout.layout_team_fixture, this )

        // Fails construction with the missing child's resource name, so a layout without
        // teamStatus, for example, throws here.
        fun missingView( id: Int ): Nothing =
            throw NullPointerException( "Missing required view with ID: " + resources.getResourceName( id ) )

        val teamName    = ViewBindings.findChildViewById<TextView>( this, R.id.teamName ) ?: missingView( R.id.teamName )
        val teamStatus  = ViewBindings.findChildViewById<TextView>( this, R.id.teamStatus ) ?: missingView( R.id.teamStatus )
        val fixtureView = ViewBindings.findChildViewById<FixtureView>( this, R.id.fixtureView ) ?: missingView( R.id.fixtureView )

        binding         = LayoutTeamFixtureBinding( this, teamName, teamStatus, fixtureView )

        orientation = VERTICAL
        setBackgroundResource( R.drawable.shape_border )
    }
}
