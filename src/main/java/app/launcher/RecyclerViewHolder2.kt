package app.launcher

/** The sheet rows' view holder: [RecyclerViewHolder] under the name the tile adapter returns. */
typealias RecyclerViewHolder2 = RecyclerViewHolder
