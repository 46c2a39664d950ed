package selsano.view.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * The lists' adapters; each keeps its own items and swaps them itself.
 */
abstract class BaseRvAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
