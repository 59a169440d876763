(ns clj-template.html
  (:refer-clojure :exclude [map meta]))

(load "/cynero/core")

(def ^:private html-4-01-elements
  ["a" "abbr" "acronym" "address" "applet" "area" "b" "base" "basefont" "bdo" "big" "blockquote" "body" "br"
   "button" "caption" "center" "cite" "code" "col" "colgroup" "dd" "del" "dfn" "dir" "div" "dl" "dt" "em"
   "fieldset" "font" "form" "frame" "frameset" "h1" "h2" "h3" "h4" "h5" "h6" "head" "hr" "html" "i" "iframe"
   "img" "input" "ins" "isindex" "kbd" "label" "legend" "li" "link" "map" "menu" "meta" "noframes" "noscript"
   "object" "ol" "optgroup" "option" "p" "param" "pre" "q" "s" "samp" "script" "select" "small" "span"
   "strike" "strong" "style" "sub" "sup" "table" "tbody" "td" "textarea" "tfoot" "th" "thead" "title" "tr"
   "tt" "u" "ul" "var"])

(clj-template.core/assoc-to-fn html-4-01-elements)
(clj-template.core/assoc-to-fn-unbalanced html-4-01-elements)
