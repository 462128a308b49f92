/*
 * Draws one team's lineup as player markers laid over a pitch image. formationLayout stacks the
 * pitch image under LineupsPlayersLayout. LineupsPlayersLayout emits a LineupsPlayerLayout for
 * each player whose formation position resolves, splits the available area into a grid of equal
 * cells, and hands placement to FormationPlacer. LineupsPlayerLayout uses ConstraintLayout to
 * arrange a shirt circle, the player's name and optional badges for goals, own goals, cards and
 * substitution around that circle. Every badge is drawn through statBadge, and the shirt number
 * and name share fontFamily.
 */
@file:JvmName("LineupsFormationLayoutKt")

package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.LineupsPlayerItem

/**
 * Holds regular and bold faces, so text that asks for FontWeight.Bold, such as the shirt number,
 * resolves to the bold font file.
 */
val fontFamily = FontFamily(
    Font(resId = R.font.messina_sans_regular),
    Font(resId = R.font.messina_sans_bold, weight = FontWeight.Bold)
)

/**
 * Draws a 16dp white elevated circle around LineupsPlayerNumberContent. Substitution and card
 * badges pass a null number, while goal badges pass the count. zIndex 1 draws the badge above
 * siblings left at the default 0, such as the shirt circle it overlaps.
 */
@Composable
fun statBadge(
    modifier: Modifier,
    painter: Painter,
    number: Int?,
    color: Color = Color.Unspecified
) {
    Surface(
        shape = CircleShape,
        color = Color.White,
        elevation = 2.dp,
        modifier = modifier
            .size(16.dp)
            .zIndex(1f)
    ) {
        LineupsPlayerNumberContent(
            number = number,
            color = color,
            painter = painter
        )
    }
}

/**
 * clearAndSetSemantics removes the whole pitch, including every player marker, from the
 * accessibility tree. isHome is forwarded as highlighted, which picks the gradient fill over the
 * solid fill for the shirt circles.
 */
@Composable
fun formationLayout(
    players: ArrayList<LineupsPlayerItem>,
    formation: LineupsFormation,
    isHome: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 24.dp)
            .clearAndSetSemantics { }
    ) {
        Image(
            painter = painterResource(id = R.drawable.lineups_pitch_view),
            modifier = Modifier
                .fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // matchParentSize ties the overlay to the Box's content area, whose height comes from the
        // pitch image. The -24dp offset lifts the overlay by the Box's top padding, so markers can
        // reach into that padded strip. zIndex 10 keeps the markers above the image.
        LineupsPlayersLayout(
            modifier = Modifier
                .matchParentSize()
                .offset(y = (-24).dp)
                .zIndex(10f),
            formation = formation,
            players = players,
            content = { player, position ->
                LineupsPlayerLayout(
                    player = player,
                    highlighted = isHome,
                    modifier = Modifier.then(position)
                )
            },
        )
    }
}

@Composable
fun LineupsPlayerLayout(
    player: LineupsPlayerItem,
    highlighted: Boolean,
    modifier: Modifier,
) {
    val hasRedCard = player.redCards > 0
    val hasYellowCard = player.yellowCards > 0
    val hasGoals = player.goals > 0
    val hasOwns = player.ownGoals > 0
    // Both a red card and a substitution fade only the shirt circle, because alpha is applied to
    // the circle Box and not to the whole marker.
    val alpha = if (hasRedCard || player.wasSubbedOnOrOff) 0.5f else 1f
    val background = if (highlighted) {
        // An infinite end coordinate is resolved by Compose to the edge of the drawing area, so
        // the gradient runs from the top of the 32dp circle to its bottom.
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF002A91),
                Color(0xFF002672),
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    } else {
        SolidColor(
            value = Color(0xFF3463DB)
        )
    }
    ConstraintLayout(modifier = modifier) {
        // References are created for all seven elements even when their badges are hidden. Only
        // the elements actually emitted with constrainAs are placed.
        val (circle, name, subIcon, yellowCardIcon, redCardIcon, goalsIcon, ownGoalsIcon) = createRefs()

        // Both goal badges share the row above the shirt
        if (hasOwns && hasGoals) {
            // The chain runs from the parent's start to its end, so packing it centres the pair
            // across the marker. The ±4dp x offsets below then pull the badges toward each other.
            // For example, two 16dp badges span 32dp when packed and 24dp after the offsets.
            createHorizontalChain(ownGoalsIcon, goalsIcon, chainStyle = ChainStyle.Packed)
        }

        if (hasOwns) {
            // With no goals badge, the own-goal badge is centred over the circle instead of
            // joining the chain.
            val ownGoalsModifier = if (hasGoals) {
                Modifier
                    .offset(4.dp, 4.dp)
                    .constrainAs(ownGoalsIcon) {
                        bottom.linkTo(circle.top)
                        start.linkTo(parent.start)
                        end.linkTo(goalsIcon.start)
                    }
            } else {
                Modifier
                    .offset(y = 4.dp)
                    .constrainAs(ownGoalsIcon) {
                        bottom.linkTo(circle.top)
                        start.linkTo(circle.start)
                        end.linkTo(circle.end)
                    }
            }
            statBadge(
                ownGoalsModifier,
                painterResource(id = R.drawable.ic_formation_own_goal),
                player.ownGoals,
                Color(0xFFFF2744)
            )
        }

        if (hasGoals) {
            val goalsModifier = if (hasOwns) {
                Modifier
                    .offset((-4).dp, 4.dp)
                    .constrainAs(goalsIcon) {
                        bottom.linkTo(circle.top)
                        start.linkTo(ownGoalsIcon.end)
                        end.linkTo(parent.end)
                    }
            } else {
                Modifier
                    .offset(y = 4.dp)
                    .constrainAs(goalsIcon) {
                        bottom.linkTo(circle.top)
                        start.linkTo(circle.start)
                        end.linkTo(circle.end)
                    }
            }
            statBadge(
                goalsModifier,
                painterResource(id = R.drawable.ic_formation_goal),
                player.goals,
                Color(0xFF4A4A4A)
            )
        }

        // The 16dp top margin leaves room for a goal badge above the circle. That badge's bottom
        // sits at the circle's top (16dp), and the 4dp y offset moves it from 0–16dp down to
        // 4–20dp, so it overlaps the circle by 4dp. clip comes before background so the fill is
        // round.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .alpha(alpha)
                .background(background)
                .constrainAs(circle) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top, margin = 16.dp)
                },
            contentAlignment = Alignment.Center
        ) {
            // TopStart overrides the Box's centre alignment for this icon only, pinning it to the
            // circle's corner.
            Image(
                painter = painterResource(id = R.drawable.ic_formation_captain),
                modifier = Modifier.align(Alignment.TopStart),
                contentDescription = null,
            )
            // A null shirtNumber shows empty text while the circle is still drawn.
            Text(
                text = player.shirtNumber ?: "",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }

        // The badge's end is linked to the circle's start, and the +4dp offset pushes it 4dp over
        // the circle's left edge.
        if (player.wasSubbedOnOrOff) {
            statBadge(
                Modifier
                    .offset(x = 4.dp)
                    .constrainAs(subIcon) {
                        centerVerticallyTo(circle)
                        end.linkTo(circle.start)
                    },
                painterResource(id = R.drawable.ic_formation_substitution),
                null
            )
        }

        // Both card badges use the same slot to the right of the circle. A red card suppresses the
        // yellow badge, so at most one card badge shows.
        if (hasYellowCard && !hasRedCard) {
            statBadge(
                Modifier
                    .offset(x = (-4).dp)
                    .constrainAs(yellowCardIcon) {
                        centerVerticallyTo(circle)
                        start.linkTo(circle.end)
                    },
                painterResource(id = R.drawable.ic_formation_yellow_card),
                null
            )
        }

        if (hasRedCard) {
            statBadge(
                Modifier
                    .offset(x = (-4).dp)
                    .constrainAs(redCardIcon) {
                        centerVerticallyTo(circle)
                        start.linkTo(circle.end)
                    },
                painterResource(id = R.drawable.ic_formation_red_card),
                null
            )
        }

        // The name starts 4dp below the circle, fills the cell width minus 2dp on each side, and
        // is centred and cut to two lines with an ellipsis.
        Text(
            text = player.playerName,
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .fillMaxWidth()
                .constrainAs(name) {
                    top.linkTo(circle.bottom, margin = 4.dp)
                },
            color = Color(0xFF4A4A4A),
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun LineupsPlayersLayout(
    modifier: Modifier,
    formation: LineupsFormation,
    players: ArrayList<LineupsPlayerItem>,
    content: @Composable (LineupsPlayerItem, PositionData) -> Unit,
) {

    // A player whose formationPosition has no entry in the position map emits nothing. This means
    // the number of measurables can be smaller than players.size. Each emitted player gets a
    // PositionData holding its xPos and yPos. formationLayout chains that PositionData into the
    // marker's modifier, so the coordinates travel with the measurable.
    Layout(
        content = {
            players.forEach { player ->
                (formation.playerPositions.data[player.formationPosition] as Position?)?.let {
                    content(player, PositionData(it.xPos, it.yPos))
                }
            }
        },
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            val heightCenter = constraints.maxHeight / 2
            val widthCenter = constraints.maxWidth / 2
            val cellWidth = constraints.maxWidth / formation.playerPositions.numColumns
            val cellHeight = constraints.maxHeight / formation.playerPositions.numRows
            val cellContainer = Constraints.fixed(
                width = cellWidth,
                height = cellHeight
            )

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight
            ) {
                // Cell sizes come from integer division, and numColumns and numRows must be
                // non-zero or the division throws. For example, a width of 1080 with 5 columns
                // gives cellWidth 216, and a height of 1000 with 7 rows gives cellHeight 142,
                // dropping a remainder of 6. FormationPlacer receives the measurables, the cell
                // sizes, the integer centre of the area and fixed constraints of exactly one cell,
                // and does the placement inside this layout scope.
                FormationPlacer(
                    measurables = measurables,
                    itemWidth = cellWidth,
                    centerX = widthCenter,
                    itemHeight = cellHeight,
                    centerY = heightCenter,
                    constraints = cellContainer
                ).invoke(this)
            }
        }
    )
}
